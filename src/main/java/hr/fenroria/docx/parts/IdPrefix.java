package hr.fenroria.docx.parts;

/**
 * The metadata word whose entries, "id(key)", group a tag's occurrences: occurrences that follow
 * each other with the same id take the same value, and a tag with any id entry is replaced one
 * group at a time instead of everywhere at once (TagUtils.isPublished, TagUtils.sameKey).
 */
public final class IdPrefix {
    public static final IdPrefix INSTANCE = new IdPrefix();

    private IdPrefix() {
    }

    public final String value() {
        return "id";
    }
}
