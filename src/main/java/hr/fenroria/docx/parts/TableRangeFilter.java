package hr.fenroria.docx.parts;

/**
 * Keeps the tables of the cell's sheet that lie wholly inside the cell's range: the tables that
 * are repeated together with the template rows.
 */
public final class TableRangeFilter extends AbstractFunction implements Function {
    private final CellRange cell;

    public final Object apply(Object o) {
        // encloses compares the sheet too: a table's range lies on its sheet part.
        return Boolean.valueOf(cell.encloses(((TableDef) o).range));
    }

    public TableRangeFilter(CellRange cell) {
        this.cell = cell;
    }
}
