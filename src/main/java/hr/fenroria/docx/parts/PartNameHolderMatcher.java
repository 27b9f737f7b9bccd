package hr.fenroria.docx.parts;

/**
 * Matches the part whose name equals the name the holder currently holds.
 */
public final class PartNameHolderMatcher extends AbstractFunction implements Function {
    private final ElementHolder holder;

    public PartNameHolderMatcher(ElementHolder holder) {
        this.holder = holder;
    }

    public final Object apply(Object value) {
        String found = ((DocumentPart) value).getName();
        Object wanted = holder.value;
        return Boolean.valueOf(found == null ? wanted == null : found.equals(wanted));
    }
}
