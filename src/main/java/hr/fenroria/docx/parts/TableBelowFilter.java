package hr.fenroria.docx.parts;

/**
 * Keeps the tables of the cell's sheet that start below the cell's last row: they move down when
 * rows are inserted under the cell.
 */
public final class TableBelowFilter extends AbstractFunction implements Function {
    private final CellRange cell;

    public final Object apply(Object o) {
        TableDef def = (TableDef) o;
        DocumentPart sheet = cell.getSheet();
        boolean sameSheet = def.sheetPart == null ? sheet == null : def.sheetPart.equals(sheet);
        return Boolean.valueOf(sameSheet && def.range.getStartRow() > cell.getEndRow());
    }

    public TableBelowFilter(CellRange cell) {
        this.cell = cell;
    }
}
