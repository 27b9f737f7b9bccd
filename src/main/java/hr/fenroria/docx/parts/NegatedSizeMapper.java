package hr.fenroria.docx.parts;

/**
 * Maps a TableDef to the negated size of its range, so ascending order puts larger ranges first.
 */
public final class NegatedSizeMapper extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return -((TableDef) o).range.sizeOf();
    }
}
