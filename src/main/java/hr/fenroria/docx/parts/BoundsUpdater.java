package hr.fenroria.docx.parts;

public final class BoundsUpdater extends AbstractFunction implements Function {
    private IntRef minRow;
    private IntRef maxRow;

    /**
     * Widens the bounds to cover the start and end column indexes of the range, even though the
     * fields are named for rows. Start 5..5 with a range of 2..8 ends as 2..8. The caller seeds
     * the initial values.
     */
    public final Object apply(Object p) {
        SharedTextCell v = (SharedTextCell)p;
        BoundsUpdater self = this;
        CellRange b = v.range;
        if (self.minRow.value > b.getStartColumnIndex()) {
            self.minRow.value = b.getStartColumnIndex();
        }
        if (self.maxRow.value < b.getEndColumnIndex()) {
            self.maxRow.value = b.getEndColumnIndex();
        }
        return Unit.VALUE;
    }

    public BoundsUpdater(IntRef minRow, IntRef maxRow) {
        this.minRow = minRow;
        this.maxRow = maxRow;
    }
}
