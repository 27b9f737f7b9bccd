package hr.fenroria.docx.parts;

/**
 * Matches the part with exactly the given name.
 */
public final class PartNameFilter extends AbstractFunction implements Function {
    private final String name;

    public PartNameFilter(String name) {
        this.name = name;
    }

    public final Object apply(Object value) {
        String found = ((DocumentPart) value).getName();
        return Boolean.valueOf(found == null ? name == null : found.equals(name));
    }
}
