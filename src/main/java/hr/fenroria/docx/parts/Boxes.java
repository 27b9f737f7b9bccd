package hr.fenroria.docx.parts;

/**
 * Unboxing helpers; see BoxesRunTime.
 */
public final class Boxes {
    public static int unboxToInt(Object value) {
        return BoxesRunTime.unboxToInt(value);
    }
}
