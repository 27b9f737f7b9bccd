/*
 * Copies one template row. It advances the shared counter, finds or creates the target row with
 * that number, clones the cells in the copier's column range into it, and then copies per-column
 * styles through StyleCopyStep.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowCopyStep extends AbstractFunction implements Function {
    public final RowCopier parent;
    private ListBuilder collector;

    public final Object apply(Object obj) {
        RowElement row = (RowElement) obj;
        // Incremented even for rows without a cell reference, so such rows still use up a row
        // number.
        parent.counter.value = parent.counter.value + 1;
        Maybe cellRef = row.getCellRef();
        if (cellRef instanceof Present) {

            Element e = (Element) ((Present) cellRef).value();
            Element prl = SheetRows.getOrInsertCell(e, parent.counter.value);
            // The cloned cells and their children are added to the caller's batch list.
            collector.addAll(
                    SheetRows.copyRowCells(
                        parent.sheetInfo, e, prl, parent.counter.value)
            );

            StyleCopyStep step = new StyleCopyStep(this, row, e, prl);
            parent.rowOps.forEach(step);
        }
        return Unit.value;
    }

    public RowCopyStep(RowCopier parent, ListBuilder collector) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        this.collector = collector;
    }
}
