package hr.fenroria.docx.parts;

/**
 * The column and row of a cell reference such as "B7" (column 2, row 7), as
 * CellRangeUtil.parseCell gives it.
 */
public final class IndexedCell extends CellIndex {
    public IndexedCell(int column, int row) {
        super(column, row);
    }
}
