/*
 * Predicate that yields true for an element whose Id attribute equals the stored id.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Matches elements whose Id attribute equals the given id.
 */
public final class IdAttributeMatcher
    extends FunctionBase
    implements SerializableMarker
{
    private String id;

    public final Object apply(Object o){
        String attribute = ((Element) o).getAttribute("Id");
        // A null attribute matches only a null id; otherwise String.equals decides.
        return (attribute == null) ? id == null : attribute.equals(id);
    }

    public IdAttributeMatcher(String _id)
    {
        id = _id;
    }

}
