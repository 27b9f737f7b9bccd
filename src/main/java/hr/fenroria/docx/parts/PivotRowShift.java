package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * After the template rows of a cell became `rows` rows: grows the cache source range of a pivot
 * handler that spans the cell's rows on that sheet by the rows added, rewrites its ref and marks
 * the cache to be refreshed when the workbook is opened. Nothing changes when no rows were added.
 */
public final class PivotRowShift extends AbstractFunction implements Function {
    private final DocumentPart part;
    private final CellRange cell;
    private final int rows;

    public final Object apply(Object o) {
        PivotCacheSourceResolver handler = (PivotCacheSourceResolver) o;
        int added = rows - (cell.getEndRow() - cell.getStartRow() + 1);
        if (added > 0 && handler.records instanceof Present && handler.worksheetSource instanceof Present
                && handler.cacheSource instanceof Present
                && part != null && part.equals(((Present) handler.worksheetSource).value())) {
            CellRange source = (CellRange) ((Present) handler.records).value();
            if (source.getStartRow() <= cell.getStartRow() && source.getEndRow() >= cell.getEndRow()) {
                source.extendRows(added);
                Element worksheetSource = (Element) ((Present) handler.cacheSource).value();
                worksheetSource.setAttribute("ref", source.toRefString());
                Element definition = worksheetSource.getOwnerDocument().getDocumentElement();
                definition.setAttribute("refreshOnLoad", "1");
            }
        }
        return Unit.INSTANCE;
    }

    public PivotRowShift(DocumentPart part, CellRange cell, int rows) {
        this.part = part;
        this.cell = cell;
        this.rows = rows;
    }
}
