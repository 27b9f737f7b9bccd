package hr.fenroria.docx.parts;

/**
 * Maps a SharedTextCell to its range field, the CellRange it covers.
 */
public final class RowValueGetter extends AbstractFunction implements Function {
    final public Object apply(Object o) {
        return ((SharedTextCell) o).range;
    }
}
