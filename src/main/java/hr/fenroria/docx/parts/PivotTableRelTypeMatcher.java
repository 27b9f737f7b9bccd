package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Keep only elements whose Type attribute is the pivot table relationship type.
 */
public final class PivotTableRelTypeMatcher
    extends FunctionBase
    implements SerializableMarker
{
    public final Object apply(Object o){
        String type = ((Element) o).getAttribute("Type");
        String relType = OoxmlUtil.MODULE$.pivotTableRelType();
        // This compares the relationship Type attribute, not a content type, and the match is
        // exact and case-sensitive.
        return (type == null) ? relType == null : type.equals(relType);
    }

}
