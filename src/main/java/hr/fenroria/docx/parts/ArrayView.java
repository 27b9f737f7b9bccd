package hr.fenroria.docx.parts;

/** Read operations on an object array; sortBy and drop give arrays of the same component type. */
public final class ArrayView {
    private final Object[] array;

    public ArrayView(Object[] array) {
        this.array = array == null ? new Object[0] : array;
    }

    private Object[] like(java.util.List<Object> elems) {
        return (Object[]) SequenceBase.toArrayOf(array.getClass().getComponentType(), elems);
    }

    public Object head() {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("head of empty array");
        }
        return array[0];
    }

    public Object current() {
        return head();
    }

    public Object last() {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("last of empty array");
        }
        return array[array.length - 1];
    }

    /** The elements after the first n. */
    public Object drop(int n) {
        int from = Math.min(Math.max(n, 0), array.length);
        return like(java.util.Arrays.asList(array).subList(from, array.length));
    }

    /** Stable sort by the keys f gives, in the ordering ord (a Comparator, else the natural order). */
    public Object sortBy(Function f, Object ord) {
        SequenceBase sorted = SequenceBase.of(array).sortBy(f, ord);
        return like(sorted.asList());
    }

    public void forEach(Function f) {
        for (Object o : array) {
            f.apply(o);
        }
    }
}
