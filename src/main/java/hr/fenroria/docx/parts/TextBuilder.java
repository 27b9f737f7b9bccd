package hr.fenroria.docx.parts;

/**
 * A growable piece of text: the string builder the implementation appends to, searches and edits
 * in place. Every append returns this builder, so calls chain.
 */
public final class TextBuilder {
    private final StringBuilder text;

    public TextBuilder() {
        text = new StringBuilder();
    }

    /**
     * Starts the builder with the given content; the byte only tells this constructor apart.
     */
    public TextBuilder(String content, byte unused) {
        text = new StringBuilder(content == null ? "" : content);
    }

    public final TextBuilder append(Object value) {
        text.append(value);
        return this;
    }

    /**
     * Appends the text and returns this builder (the step of a fold that joins texts).
     */
    public final TextBuilder appendText(String value) {
        text.append(value);
        return this;
    }

    public final int indexOf(String part) {
        return text.indexOf(part);
    }

    public final TextBuilder replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
        return this;
    }

    public final TextBuilder insert(int offset, String value) {
        text.insert(offset, value);
        return this;
    }

    public final TextBuilder delete(int start, int end) {
        text.delete(start, end);
        return this;
    }

    public final String substring(int start, int end) {
        return text.substring(start, end);
    }

    @Override
    public final String toString() {
        return text.toString();
    }
}
