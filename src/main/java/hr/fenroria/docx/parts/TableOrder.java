package hr.fenroria.docx.parts;

/**
 * Sort key of a table: the first row of its range.
 */
public final class TableOrder extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Integer.valueOf(((TableDef) o).range.getStartRow());
    }
}
