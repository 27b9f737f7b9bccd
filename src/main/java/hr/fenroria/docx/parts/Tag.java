package hr.fenroria.docx.parts;

/**
 * One occurrence of a tag in a text template. Occurrences are told apart by identity: two equal
 * texts at different places are two tags. The version is the templater's scan that made it.
 */
public final class Tag {
    private final PartDocument document;
    private final int version;
    private final String source;

    public Tag(PartDocument document, int version, String source) {
        if (document == null) throw new NullPointerException();
        this.document = document;
        this.version = version;
        this.source = source;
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
