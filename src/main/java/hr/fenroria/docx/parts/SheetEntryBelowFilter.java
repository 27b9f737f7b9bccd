package hr.fenroria.docx.parts;

/**
 * Keeps the defined names whose range is on the cell's sheet and starts below the cell's last
 * row: they move down when rows are inserted under the cell.
 */
public final class SheetEntryBelowFilter extends AbstractFunction implements Function {
    private final CellRange cell;

    public final Object apply(Object o) {
        SharedTextCell entry = (SharedTextCell) o;
        DocumentPart sheet = entry.range.getSheet();
        DocumentPart expected = cell.getSheet();
        boolean sameSheet = sheet == null ? expected == null : sheet.equals(expected);
        return Boolean.valueOf(sameSheet && entry.range.getStartRow() > cell.getEndRow());
    }

    public SheetEntryBelowFilter(CellRange cell) {
        this.cell = cell;
    }
}
