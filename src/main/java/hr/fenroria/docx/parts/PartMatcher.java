/*
 * Predicate that is true when a TableDef lies in the same sheet part as the given cell and its
 * range contains that cell.
 */
package hr.fenroria.docx.parts;

public final class PartMatcher extends AbstractFunction implements Function {
    private CellRange cell;

    public final Object apply(Object o) {
        TableDef table = (TableDef) o;
        DocumentPart sheetPart = table.sheetPart;
        DocumentPart cellSheet = cell.sheet();
        // The sheet parts are compared with equals, with null matching only null, and the range is
        // checked only once the sheets agree.
        return (sheetPart == null ? cellSheet == null : sheetPart.equals(cellSheet)) && table.range.containsCellRef(cell);
    }

    public PartMatcher(CellRange cell) {
        this.cell = cell;
    }
}
