package hr.fenroria.docx.parts;

/**
 * Tells whether a shared string holds a tag: such a string is copied for each cell that uses it,
 * so filling one cell leaves the others' text alone.
 */
public final class TextChecker {
    public static final TextChecker MODULE$ = new TextChecker();

    private TextChecker() {
    }

    public final boolean requiresCopy(String text) {
        return text != null && text.contains("[[") && !Tagger.parse(text).isEmpty();
    }
}
