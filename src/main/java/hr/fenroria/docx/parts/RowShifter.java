package hr.fenroria.docx.parts;

public final class RowShifter extends AbstractFunction implements Function {
    private int delta;
    private CellRange bounds;

    public final Object apply(Object obj) {
        SharedTextCell p = (SharedTextCell) obj;
        // Grows by the rows added: the row count times (delta - 1). Example: rows 4 to 6 with
        // delta 2 extend the range by 3.
        int diff = (this.bounds.getEndRow() - this.bounds.getStartRow() + 1) * (this.delta - 1);
        p.range.extendRows(diff);
        return Unit.value;
    }

    public RowShifter(int delta, CellRange bounds) {
        super();
        this.delta = delta;
        this.bounds = bounds;
    }
}
