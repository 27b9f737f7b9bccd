package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * After rows were inserted under a cell of a sheet: moves down the pivot table of a handler that
 * sits below the cell on that sheet, and the source range of its cache when that lies below the
 * cell on that sheet. The location and worksheetSource refs are rewritten.
 */
public final class PivotRowInsert extends AbstractFunction implements Function {
    private final DocumentPart part;
    private final CellRange cell;
    private final int count;

    public final Object apply(Object o) {
        PivotCacheSourceResolver handler = (PivotCacheSourceResolver) o;
        boolean onSheet = handler.part == null ? part == null : handler.part.equals(part);
        if (onSheet && handler.range.getStartRow() > cell.getEndRow()) {
            handler.range.shiftRows(count);
            handler.location.setAttribute("ref", handler.range.toRefString());
        }
        if (handler.records instanceof Present && handler.worksheetSource instanceof Present
                && handler.cacheSource instanceof Present
                && part != null && part.equals(((Present) handler.worksheetSource).value())) {
            CellRange source = (CellRange) ((Present) handler.records).value();
            if (source.getStartRow() > cell.getEndRow()) {
                source.shiftRows(count);
                ((Element) ((Present) handler.cacheSource).value()).setAttribute("ref", source.toRefString());
            }
        }
        return Unit.INSTANCE;
    }

    public PivotRowInsert(DocumentPart part, CellRange cell, int count) {
        this.part = part;
        this.cell = cell;
        this.count = count;
    }
}
