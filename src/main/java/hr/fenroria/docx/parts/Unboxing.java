package hr.fenroria.docx.parts;

/**
 * Unboxing helpers; see BoxesRunTime.
 */
public final class Unboxing {
    public static int toInt(Object value) {
        return BoxesRunTime.unboxToInt(value);
    }

    public static char toChar(Object value) {
        return BoxesRunTime.unboxToChar(value);
    }
}
