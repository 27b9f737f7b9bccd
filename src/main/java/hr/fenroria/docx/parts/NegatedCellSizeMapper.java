package hr.fenroria.docx.parts;

/**
 * Maps a CellRange to its negated size, so ascending order puts larger ranges first.
 */
public final class NegatedCellSizeMapper extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return -((CellRange) o).sizeOf();
    }
}
