package hr.fenroria.docx.parts;

/** Operations on an object array whose results are arrays of the same component type. */
public final class ArrayOps {
    private final Object[] array;

    public ArrayOps(Object[] array) {
        this.array = array == null ? new Object[0] : array;
    }

    private Object[] like(java.util.List<Object> elems) {
        return (Object[]) SequenceBase.toArrayOf(array.getClass().getComponentType(), elems);
    }

    /** The elements the predicate accepts, as an array of the same type. */
    public Object filter(Function p) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
        for (Object o : array) {
            if (SequenceBase.truth(p.apply(o))) {
                out.add(o);
            }
        }
        return like(out);
    }

    public void forEach(Function f) {
        for (Object o : array) {
            f.apply(o);
        }
    }
}
