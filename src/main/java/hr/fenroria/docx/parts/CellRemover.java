package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class CellRemover extends AbstractFunction implements Function {
    private CellRange rowIndexLimit;
    private ListBuilder sheetIndexRef;

    /**
     * Walks cells from the one that findFirstCellFrom returns for the start column index. It
     * removes each cell until one parses to a column past the end column index, and that cell stays.
     * A cell whose "r" cannot be parsed throws "Unknown cell".
     */
    public final Object apply(Object a) {
        Element row = (Element)a;
        CellRemover self = this;
        Maybe u = SheetRows.findFirstCellFrom(row, self.rowIndexLimit.getStartColumnIndex());
        int lastIndex = self.rowIndexLimit.getEndColumnIndex();
        int done = 0;
        // A flag ends the loop instead of break, so the first cell past the limit is kept.
        while (u.isDefined() && done == 0) {
            Maybe current = u;
            if (current instanceof Present) {
                Element cell = (Element)((Present)current).value();
                // Step ahead before the current cell may be detached.
                u = OoxmlUtil.wrapNode(cell).nextSibling();
                Maybe parsed;
                if (!(parsed = CellRangeUtil.parseCell(cell.getAttribute("r"))).isEmpty()) {
                    IndexedCell i = (IndexedCell)parsed.get();
                    if (i.column() > lastIndex) {
                        done = 1;
                        continue;
                    }
                    // The cell is recorded in sheetIndexRef before it is detached from the row.
                    self.sheetIndexRef.removeElement(cell);
                    self.sheetIndexRef.add(OoxmlUtil.wrapNode(cell).stream());
                    row.removeChild(cell);
                    continue;
                }
                throw new IllegalArgumentException("Unknown cell");
            }
        }
        return Unit.VALUE;
    }

    public CellRemover(CellRange rowIndexLimit, ListBuilder sheetIndexRef) {
        this.rowIndexLimit = rowIndexLimit;
        this.sheetIndexRef = sheetIndexRef;
    }
}
