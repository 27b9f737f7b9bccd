package hr.fenroria.docx.parts;

/**
 * Line helpers for plain text templates.
 */
public final class Lines {

    /**
     * The index at which the last line of text starts: one past the last '\r' or '\n', or 0 when
     * text holds no line break. For "a\nbc" it is 2.
     */
    public static int lineStart(String text) {
        return Math.max(text.lastIndexOf('\r'), text.lastIndexOf('\n')) + 1;
    }
}
