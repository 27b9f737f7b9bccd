/*
 * Value type pairing a row index with an optional cell reference; equality, hashing and printing
 * are product-style, built from these two components. equals compares index and cellRef and then
 * asks the other object's canEqual, so a subclass can refuse equality. The enclosing editor passed
 * to the constructor is null-checked and not kept.
 */
package hr.fenroria.docx.parts;

public class RowElement implements Product, Function {
    private final int index;
    private final Maybe cellRef;

    public final Lazy productIterator() {
        return LazyFactory.asLazy(this);
    }

    public final int getIndex() {
        return index;
    }

    public final Maybe getCellRef() {
        return cellRef;
    }

    @Override
    public int hashCode() {
        return ProductSupport.hashCode(this);
    }

    @Override
    public String toString() {
        return ProductSupport.toString(this);
    }

    @Override
    public boolean equals(Object x) {
        // Identity returns true at once; otherwise the index, the null-safe cellRef and canEqual
        // must all agree.
        if (this != x) {
            boolean z;
            if (x instanceof RowElement) {
                RowElement other = (RowElement) x;
                Maybe otherCellRef = other.cellRef;
                boolean same = other.index == this.index
                        && (otherCellRef == null ? this.cellRef == null : otherCellRef.equals(this.cellRef));
                z = same ? ((RowElement) x).canEqual(this) : false;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public final String productPrefix() {
        return "RowElement";
    }

    public final int productArity() {
        return 2;
    }

    /**
     * Index 0 gives the row index boxed as an Integer and 1 gives the cell reference; any other
     * index throws.
     */
    public final Object productElement(int i0) {
        switch (i0) {
            case 0:
                return this.index;
            case 1:
                return this.cellRef;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i0).toString());
        }
    }

    public final boolean canEqual(Object obj) {
        return obj instanceof RowElement;
    }

    public RowElement(TableEditor outer, int index, Maybe cellRef) {
        this.index = index;
        this.cellRef = cellRef;
        // The fields are assigned first, but a null outer still aborts construction.
        if (outer == null) {
            throw new NullPointerException();
        }
    }

    /** The row number this entry stands for. */
    public final int rowIndex() {
        return index;
    }
}
