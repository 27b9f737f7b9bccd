package hr.fenroria.docx.parts;

/**
 * Unboxing of the values step objects pass around as Object.
 */
public final class BoxesRunTime {

    /** A boxed number or character as an int; null is 0. */
    public static int unboxToInt(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Character) {
            return ((Character) value).charValue();
        }
        return ((Number) value).intValue();
    }

    /** A boxed Boolean as a boolean; null is false. */
    public static boolean unboxToBoolean(Object value) {
        return value != null && ((Boolean) value).booleanValue();
    }

    /** A boxed Character (or a number, as a char code) as a char; null is 0. */
    public static char unboxToChar(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Character) {
            return ((Character) value).charValue();
        }
        return (char) ((Number) value).intValue();
    }
}
