package hr.fenroria.docx.parts;

/**
 * Matches the relationships part of the source part, by exact name.
 */
public final class SourceRelsMatcher extends AbstractFunction implements Function {
    private final String name;

    public SourceRelsMatcher(String name) {
        this.name = name;
    }

    public final Object apply(Object value) {
        String found = ((DocumentPart) value).getName();
        return Boolean.valueOf(found == null ? name == null : found.equals(name));
    }
}
