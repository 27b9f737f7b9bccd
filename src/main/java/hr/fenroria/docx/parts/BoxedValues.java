package hr.fenroria.docx.parts;

/**
 * Unboxing helpers; see BoxesRunTime.
 */
public final class BoxedValues {
    public static int toInt(Object value) {
        return BoxesRunTime.unboxToInt(value);
    }

    public static int unboxToInt(Object value) {
        return BoxesRunTime.unboxToInt(value);
    }
}
