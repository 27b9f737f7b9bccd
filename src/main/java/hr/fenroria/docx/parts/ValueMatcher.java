package hr.fenroria.docx.parts;

/**
 * Matches the part whose name equals the given path.
 */
public final class ValueMatcher extends AbstractFunction implements Function {
    private final String name;

    public ValueMatcher(String name) {
        this.name = name;
    }

    public final Object apply(Object value) {
        String found = ((DocumentPart) value).getName();
        return Boolean.valueOf(found == null ? name == null : found.equals(name));
    }
}
