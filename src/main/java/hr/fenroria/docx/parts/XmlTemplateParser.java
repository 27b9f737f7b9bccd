package hr.fenroria.docx.parts;

/**
 * A piece of sheet XML text: a number ("5"), a cell or row reference ("B12") or a template with
 * format placeholders.
 */
public final class XmlTemplateParser extends FormattableText {
    public XmlTemplateParser(String text) {
        super(text);
    }

    /** The text as a whole number; surrounding spaces are ignored. */
    public final int toInt() {
        return Integer.parseInt(text.trim());
    }

    /** The row number of a reference: its digits ("B12" and "12" both give 12). */
    public final int index() {
        String digits = text.trim().replaceAll("^[A-Za-z$]*\\$?", "");
        return Integer.parseInt(digits);
    }
}
