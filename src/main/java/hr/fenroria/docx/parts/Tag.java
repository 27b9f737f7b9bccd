package hr.fenroria.docx.parts;

/**
 * One occurrence of a tag in a text template. Occurrences are told apart by identity: two equal
 * texts at different places are two tags.
 */
public final class Tag {
    private final ParsedTag document;

    public Tag(ParsedTag document, int version, String source) {
        if (document == null) throw new NullPointerException();
        this.document = document;
    }

    /** The tag's text as it stands in the template. */
    public final String text() {
        return document.marker();
    }

    /** The metadata entries, in order. */
    public final NodeCursor metadata() {
        return document.root();
    }

    @Override
    public final String toString() {
        return document.marker();
    }
}
