package hr.fenroria.docx.parts;

public final class BoundsUpdater extends AbstractFunction implements Function {
    private IntRef minColumn;
    private IntRef maxColumn;

    /**
     * Widens the bounds to cover the start and end column indexes of the range.
     * Start 5..5 with a range of 2..8 ends as 2..8. The caller seeds
     * the initial values.
     */
    public final Object apply(Object p) {
        SharedTextCell v = (SharedTextCell)p;
        BoundsUpdater self = this;
        CellRange b = v.range;
        if (self.minColumn.value > b.getStartColumnIndex()) {
            self.minColumn.value = b.getStartColumnIndex();
        }
        if (self.maxColumn.value < b.getEndColumnIndex()) {
            self.maxColumn.value = b.getEndColumnIndex();
        }
        return Unit.VALUE;
    }

    public BoundsUpdater(IntRef minColumn, IntRef maxColumn) {
        this.minColumn = minColumn;
        this.maxColumn = maxColumn;
    }
}
