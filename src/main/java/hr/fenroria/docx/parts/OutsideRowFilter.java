package hr.fenroria.docx.parts;

/**
 * True for a tag whose cell is not inside a sheet row, so its rows cannot be resized in place and
 * resize falls back to copying sheets.
 */
public final class OutsideRowFilter extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        final CellImage tag = (CellImage) input;
        return Boolean.valueOf(tag.context().row.isEmpty());
    }

    public OutsideRowFilter() {
        super();
    }
}
