package hr.fenroria.docx.parts;

public final class RowShifter extends AbstractFunction implements Function {
    private int delta;
    private CellRange bounds;

    public final Object apply(Object obj) {
        SharedTextCell p = (SharedTextCell) obj;
        // Uses the span end minus start, not the row count. Example: rows 4 to 6 with delta 2
        // extend the range by 4.
        int diff = (this.bounds.getEndRow() - this.bounds.getStartRow()) * this.delta;
        p.range.extendRows(diff);
        return Unit.value;
    }

    public RowShifter(int delta, CellRange bounds) {
        super();
        this.delta = delta;
        this.bounds = bounds;
    }
}
