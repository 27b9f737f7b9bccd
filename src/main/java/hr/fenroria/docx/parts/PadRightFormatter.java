package hr.fenroria.docx.parts;

/** "padRight(width)" or "padRight(width,char)": PadLeftFormatter's padding, on the right ("ab" to "ab..."). */
public final class PadRightFormatter extends PadLeftFormatter {
    public PadRightFormatter() {
        super("padRight");
    }
}
