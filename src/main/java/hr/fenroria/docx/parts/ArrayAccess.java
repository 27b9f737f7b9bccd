package hr.fenroria.docx.parts;

/** Element access on an array of any component type (object or primitive). */
public final class ArrayAccess {

    public static Object get(Object array, int index) {
        return java.lang.reflect.Array.get(array, index);
    }

    /** Stores value (unboxed for primitive arrays) at index. */
    public static void update(Object array, int index, Object value) {
        java.lang.reflect.Array.set(array, index, value);
    }
}
