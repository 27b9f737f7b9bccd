/*
 * Predicate that yields true for a DocumentPart whose name equals the stored name, with null
 * matching only null.
 */
package hr.fenroria.docx.parts;

public final class NameMatchPredicate
    extends FunctionBase
    implements SerializableMarker
{
    private String name;

    public final Object apply(Object o){
        String partName = ((DocumentPart) o).getName();
        return (partName == null) ? name == null : partName.equals(name);
    }

    public NameMatchPredicate(String _name)
    {
        name = _name;
    }
}
