package hr.fenroria.docx.parts;

/**
 * Unwraps a present merged block to the range of rows that moves as one.
 */
public final class RangeRowMapper extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return (CellRange) ((Maybe) o).get();
    }
}
