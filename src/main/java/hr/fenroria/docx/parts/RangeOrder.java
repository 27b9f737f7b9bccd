package hr.fenroria.docx.parts;

/**
 * Sort key of a range: its first row, so ranges are taken top to bottom.
 */
public final class RangeOrder extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Integer.valueOf(((CellRange) o).getStartRow());
    }
}
