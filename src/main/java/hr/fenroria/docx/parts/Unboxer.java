package hr.fenroria.docx.parts;

/**
 * Unboxing helpers; see BoxesRunTime.
 */
public final class Unboxer {
    public static int unboxInt(Object value) {
        return BoxesRunTime.unboxToInt(value);
    }
}
