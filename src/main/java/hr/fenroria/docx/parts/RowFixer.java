/*
 * Shifts rows down for each range it receives. The IntRef is a limit shared across calls, so
 * ranges must arrive in the order the caller intends.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowFixer extends AbstractFunction implements Function {
    private TableEditor reader;
    private Element element;
    private int index;
    private IntRef bounds;

    public final Object apply(Object a) {
        CellRange range = (CellRange)a;
        RowFixer self = this;
        reader.shiftRowsDown(range, self.element, range.getStartRow(), self.bounds.value, self.index);
        // Lowers the limit to the row just above this range's start for the next call. A range
        // starting at row 10 leaves 9.
        self.bounds.value = range.getStartRow() - 1;
        return Unit.VALUE;
    }

    public RowFixer(TableEditor reader, Element element, int index, IntRef bounds) {
        if (reader == null) {
            throw new NullPointerException();
        }
        this.reader = reader;
        this.element = element;
        this.index = index;
        this.bounds = bounds;
    }
}
