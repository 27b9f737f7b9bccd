/*
 * Two-argument function that unboxes both arguments to ints and returns values[row][col].
 */
package hr.fenroria.docx.parts;

public final class TableLookup extends AbstractFunction2 implements Function {
    private TableEditor table;
    private Object[][] values;

    public final Object apply(Object noName1, Object noName2) {
        int row = Values.unboxInt(noName1);
        int col = Values.unboxInt(noName2);
        // An index outside either dimension throws ArrayIndexOutOfBoundsException; a null table
        // aborts construction instead.
        return this.values[row][col];
    }

    public TableLookup(TableEditor table, Object[][] values) {
        super();
        if (table == null) {
            throw new NullPointerException();
        }
        this.table = table;
        this.values = values;
    }
}
