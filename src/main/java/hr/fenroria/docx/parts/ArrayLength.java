/*
 * Returns the length of the Object array it is given, or -1 when the input is null.
 */
package hr.fenroria.docx.parts;

public final class ArrayLength extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Object[] array;
        return (array = (Object[]) value) != null ? array.length : -1;
    }
}
