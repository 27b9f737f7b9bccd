package hr.fenroria.docx.parts;

/**
 * Sort key of a tag occurrence: the number of the sheet row it sits in, so the last one after
 * sorting is the lowest row.
 */
public final class ExprOrder extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Integer.valueOf(((ValueReader) o).getLocation().rowIndex());
    }
}
