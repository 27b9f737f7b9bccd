package hr.fenroria.docx.parts;

/**
 * A piece of text with the reading helpers callers apply to attribute and cell texts: as an int,
 * as a regular expression, as the column of a cell reference, or searched for a character.
 * TextWrappers.unwrap gives the text back.
 */
public final class TextWrapper {
    private final Object text;

    public TextWrapper(Object text) {
        this.text = text;
    }

    public final Object text() {
        return text;
    }

    /** The text as an int, such as "12" or "-3"; throws NumberFormatException otherwise. */
    public final int toInt() {
        return Integer.parseInt(String.valueOf(text).trim());
    }

    /** The same as toInt(). */
    public final int asInt() {
        return toInt();
    }

    /** The number of an offset(n) argument, such as "3", "+3" or "-3". */
    public final int offset() {
        return toInt();
    }

    public final boolean contains(char c) {
        return String.valueOf(text).indexOf(c) >= 0;
    }

    /** The text compiled as a regular expression. */
    public final RegexPattern compile() {
        return new RegexPattern(String.valueOf(text));
    }

    /** The column of the cell reference in the text: 1 for "A7", 3 for "C5". */
    public final int column() {
        return CellIndex.parse(String.valueOf(text)).column();
    }

    @Override
    public final String toString() {
        return String.valueOf(text);
    }
}
