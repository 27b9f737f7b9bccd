package hr.fenroria.docx.parts;

/** The ordering of an element type's instances: by their string form. */
public final class ElementOrdering implements java.util.Comparator<Object> {
    public ElementOrdering(AbstractElement owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
    }

    public int compare(Object a, Object b) {
        return SequenceBase.compareKeys(String.valueOf(a), String.valueOf(b));
    }
}
