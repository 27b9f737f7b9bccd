/*
 * Function that stores each value it receives at the shared cursor's position and then advances
 * the cursor, so one forEach fills the array in order.
 */
package hr.fenroria.docx.parts;

public final class ArrayCopier
        extends AbstractFunction
        implements Function {

    private Object array;

    private IntRef cursor;

    public final Object apply(Object value) {
        ArrayAccess.update(array, cursor.value, value);
        cursor.value = cursor.value + 1;
        // The return value is a placeholder; callers use this only for its side effect.
        return NoValue.INSTANCE;
    }

    public ArrayCopier(Object array, IntRef cursor) {
        this.array = array;
        this.cursor = cursor;
    }
}
