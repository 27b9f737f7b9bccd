package hr.fenroria.docx.parts;

/**
 * Maps an element of a joined array to its text: null gives the empty string, a Maybe its value's
 * text (empty when absent), anything else its toString.
 */
public final class ValueTextMapper extends AbstractFunction implements Function {
    public final Object apply(Object element) {
        Object value = element;
        if (value instanceof Maybe) {
            Maybe maybe = (Maybe) value;
            value = maybe.isEmpty() ? null : maybe.get();
        }
        return value == null ? "" : value.toString();
    }
}
