package hr.fenroria.docx.parts;

/** The values of a row-major two-dimensional array as a function of (row, column). */
public final class ArrayValueSource implements BinaryFunction {
    private final TableEditor owner;
    private final Object[][] values;

    public ArrayValueSource(TableEditor owner, Object[][] values) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
        this.values = values;
    }

    /** values[row][column]; null where the row is shorter. */
    public Object apply(Object row, Object column) {
        Object[] r = values[((Number) row).intValue()];
        int c = ((Number) column).intValue();
        return r != null && c < r.length ? r[c] : null;
    }
}
