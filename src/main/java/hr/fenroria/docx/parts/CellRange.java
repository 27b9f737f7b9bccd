package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * A rectangle of cells on a sheet part, parsed from references such as "B7", "A1:C4" or
 * "Sheet1!$A$1:$C$4". Columns count from 1 (A) and rows from 1. The range is edited in place
 * (shiftRows, extendRows, grow), so every holder of it sees the moved rows; equality compares the
 * sheet and the four bounds.
 */
public final class CellRange {
    private final DocumentPart sheet;
    private int startColumn;
    private int startRow;
    private int endColumn;
    private int endRow;

    public CellRange(DocumentPart sheet, int startColumn, int startRow, int endColumn, int endRow) {
        this.sheet = sheet;
        this.startColumn = Math.min(startColumn, endColumn);
        this.endColumn = Math.max(startColumn, endColumn);
        this.startRow = Math.min(startRow, endRow);
        this.endRow = Math.max(startRow, endRow);
    }

    /** The sheet part the range lies on (may be null). */
    public final DocumentPart getSheet() {
        return sheet;
    }

    public final DocumentPart sheet() {
        return sheet;
    }

    public final int getStartColumn() {
        return startColumn;
    }

    public final int getEndColumn() {
        return endColumn;
    }

    public final int getStartColumnIndex() {
        return startColumn;
    }

    public final int getEndColumnIndex() {
        return endColumn;
    }

    public final int firstColumn() {
        return startColumn;
    }

    public final int lastColumn() {
        return endColumn;
    }

    /** The letters of the first column, for example "B". */
    public final String startColumn() {
        return CellRangeUtil.columnName(startColumn);
    }

    /** The letters of the last column. */
    public final String endColumn() {
        return CellRangeUtil.columnName(endColumn);
    }

    public final int getStartRow() {
        return startRow;
    }

    public final int getEndRow() {
        return endRow;
    }

    public final int firstRow() {
        return startRow;
    }

    public final int lastRow() {
        return endRow;
    }

    public final int width() {
        return endColumn - startColumn + 1;
    }

    public final int height() {
        return endRow - startRow + 1;
    }

    /** The number of columns (the width). */
    public final int columns() {
        return width();
    }

    /** The number of cells. */
    public final int sizeOf() {
        return width() * height();
    }

    /** The column letters from the first to the last column, for example A, B, C. */
    public final Traversal columnNames() {
        List<Object> names = new ArrayList<Object>();
        for (int c = startColumn; c <= endColumn; c++) {
            names.add(CellRangeUtil.columnName(c));
        }
        return new SequenceBase(names);
    }

    /** True when other lies on the same sheet part as this range. */
    public final boolean sameSheet(CellRange other) {
        return sheet == null ? other.sheet == null : sheet.equals(other.sheet);
    }

    /** True when other lies completely inside this range, on the same sheet. */
    public final boolean encloses(CellRange other) {
        return other != null && sameSheet(other)
                && other.startColumn >= startColumn && other.endColumn <= endColumn
                && other.startRow >= startRow && other.endRow <= endRow;
    }

    /** True when other lies completely inside this range. */
    public final boolean containsCellRef(CellRange other) {
        return encloses(other);
    }

    /** True when the cell reference (for example "B7") names a cell inside this range. */
    public final boolean containsCellRef(String ref) {
        Maybe cell = CellRangeUtil.parseCell(ref);
        return !cell.isEmpty() && containsIndex((IndexedCell) cell.get());
    }

    public final boolean containsIndex(IndexedCell cell) {
        return cell.column() >= startColumn && cell.column() <= endColumn
                && cell.row() >= startRow && cell.row() <= endRow;
    }

    /** True when the two rectangles share at least one cell. */
    public final boolean overlaps(CellRange other) {
        return other != null
                && other.startColumn <= endColumn && other.endColumn >= startColumn
                && other.startRow <= endRow && other.endRow >= startRow;
    }

    /** Moves both rows by count (down when positive). */
    public final CellRange shiftRows(int count) {
        startRow += count;
        endRow += count;
        return this;
    }

    /** Moves the last row by count, so the range gains (or loses) count rows. */
    public final CellRange extendRows(int count) {
        endRow = Math.max(startRow, endRow + count);
        return this;
    }

    /** Adds rows below and columns to the right. */
    public final CellRange grow(int rows, int columns) {
        extendRows(rows);
        endColumn = Math.max(startColumn, endColumn + columns);
        return this;
    }

    /** "A1:C4", or "B7" for a single cell. */
    public final String toRefString() {
        String start = CellRangeUtil.columnName(startColumn) + startRow;
        if (startColumn == endColumn && startRow == endRow) {
            return start;
        }
        return start + ":" + CellRangeUtil.columnName(endColumn) + endRow;
    }

    /**
     * The absolute form behind a sheet name, with its separator: "!$A$1:$C$4" (callers put the
     * sheet name in front).
     */
    public final String toAbsoluteRefString() {
        String start = "$" + CellRangeUtil.columnName(startColumn) + "$" + startRow;
        if (startColumn == endColumn && startRow == endRow) {
            return "!" + start;
        }
        return "!" + start + ":$" + CellRangeUtil.columnName(endColumn) + "$" + endRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellRange)) {
            return false;
        }
        CellRange other = (CellRange) o;
        return sameSheet(other)
                && startColumn == other.startColumn && startRow == other.startRow
                && endColumn == other.endColumn && endRow == other.endRow;
    }

    @Override
    public final int hashCode() {
        int h = sheet == null ? 0 : sheet.hashCode();
        h = h * 31 + startColumn;
        h = h * 31 + startRow;
        h = h * 31 + endColumn;
        return h * 31 + endRow;
    }

    @Override
    public final String toString() {
        return (sheet == null ? "" : sheet.getName() + "#") + toRefString();
    }
}
