package hr.fenroria.docx.parts;

/**
 * Keeps the tables of the cell's sheet that lie wholly inside the cell's range: the tables that
 * are repeated together with the template rows.
 */
public final class TableRangeFilter extends AbstractFunction implements Function {
    private final CellRange cell;

    public final Object apply(Object o) {
        TableDef def = (TableDef) o;
        DocumentPart sheet = cell.getSheet();
        boolean sameSheet = def.tablePart == null ? sheet == null : def.tablePart.equals(sheet);
        return Boolean.valueOf(sameSheet && cell.encloses(def.range));
    }

    public TableRangeFilter(CellRange cell) {
        this.cell = cell;
    }
}
