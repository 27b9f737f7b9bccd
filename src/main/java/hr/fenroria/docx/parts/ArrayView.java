package hr.fenroria.docx.parts;

/**
 * Operations on an object array (a RefArrayOps); filter, sortBy and drop give arrays of the same
 * component type.
 */
public class ArrayView {
    private final RefArrayOps ops;

    public ArrayView(Object[] array) {
        this.ops = new RefArrayOps(array);
    }

    public Object head() {
        return ops.head();
    }

    public Object current() {
        return ops.head();
    }

    public Object last() {
        return ops.last();
    }

    /** The elements after the first n. */
    public Object drop(int n) {
        return ops.like(ops.drop(n).asList());
    }

    /** The elements the predicate accepts. */
    public Object filter(Function p) {
        return ops.like(ops.filter(p).asList());
    }

    /** Stable sort by the keys f gives, in the ordering ord (a Comparator, else the natural order). */
    public Object sortBy(Function f, Object ord) {
        return ops.sortBy(f, ord);
    }

    public void forEach(Function f) {
        ops.foreach(f);
    }
}
