package hr.fenroria.docx.parts;

/**
 * Maps a TableDef to its range field.
 */
public final class TableRangeGetter extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return ((TableDef) o).range;
    }
}
