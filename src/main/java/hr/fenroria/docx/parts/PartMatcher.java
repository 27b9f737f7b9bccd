package hr.fenroria.docx.parts;

public final class PartMatcher extends AbstractFunction implements Function {
    private CellRange cell;

    public final Object apply(Object o) {
        TableDef table = (TableDef) o;
        DocumentPart tablePart = table.tablePart;
        DocumentPart cellSheet = cell.sheet();
        // A match needs the same sheet part, compared null-safe, and a table range that contains
        // the cell.
        return (tablePart == null ? cellSheet == null : tablePart.equals(cellSheet)) && table.range.containsCellRef(cell);
    }

    public PartMatcher(CellRange cell) {
        this.cell = cell;
    }
}
