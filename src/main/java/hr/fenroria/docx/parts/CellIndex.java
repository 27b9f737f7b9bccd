package hr.fenroria.docx.parts;

/**
 * A parsed "r" attribute: "C5" of a cell or "5" of a row. The column is 1 for A and 0 when the
 * reference names no column; the row is the number as written.
 */
public class CellIndex implements CellPosition {
    private final int column;
    private final int row;

    public CellIndex(int column, int row) {
        this.column = column;
        this.row = row;
    }

    public final int column() {
        return column;
    }

    public final int row() {
        return row;
    }

    /** The row number; the position of a row among the sheet's rows. */
    public final int index() {
        return row;
    }

    /**
     * Parses "C5", "$C$5", "Sheet1!C5" or a bare row number "5". Throws IllegalArgumentException
     * when the text is no such reference.
     */
    public static CellIndex parse(String ref) {
        int[] cell = ref == null ? null : CellRangeUtil.parseCellParts(CellRangeUtil.stripSheet(ref));
        if (cell == null || cell[1] == 0) {
            throw new IllegalArgumentException("Invalid cell reference " + ref);
        }
        return cell[0] == 0 ? new CellIndex(0, cell[1]) : new IndexedCell(cell[0], cell[1]);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CellIndex && ((CellIndex) o).column == column && ((CellIndex) o).row == row;
    }

    @Override
    public int hashCode() {
        return column * 1048577 + row;
    }

    @Override
    public String toString() {
        return (column > 0 ? CellRangeUtil.columnName(column) : "") + row;
    }
}
