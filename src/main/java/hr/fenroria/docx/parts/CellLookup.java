/*
 * Wraps a two-dimensional array as a two-argument function: both arguments are unboxed to ints and
 * used as row index, then column index.
 */
package hr.fenroria.docx.parts;

public final class CellLookup extends AbstractFunction2 implements Function {
    private TableEditor table;
    private Object[][] cells;

    public final Object apply(Object boxedRow, Object boxedColumn) {
        int row = Values.unboxInt(boxedRow);
        int col = Values.unboxInt(boxedColumn);
        // An index outside either dimension throws ArrayIndexOutOfBoundsException.
        return this.cells[row][col];
    }

    public CellLookup(TableEditor table, Object[][] cells) {
        super();
        if (table == null) {
            throw new NullPointerException();
        }
        this.table = table;
        this.cells = cells;
    }
}
