package hr.fenroria.docx.parts;

/**
 * Reads a width or length attribute ("3000", "2500.5") as a number; text that is not a number
 * throws NumberFormatException.
 */
public final class LengthParser {
    private final String text;

    public LengthParser(String text) {
        this.text = text;
    }

    public final double value() {
        return Double.parseDouble(text.trim());
    }
}
