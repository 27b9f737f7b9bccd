package hr.fenroria.docx.parts;

/** Operations on an object array whose results are arrays of the same component type (see ArrayView). */
public final class ArrayOps extends ArrayView {
    public ArrayOps(Object[] array) {
        super(array);
    }
}
