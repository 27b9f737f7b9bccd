package hr.fenroria.docx.parts;

/**
 * Sort key of a block of rows to move: its first row negated, so the lowest block comes first.
 * RowFixer needs that order, as each block moves the rows from its start down to the previous
 * block's start.
 */
public final class RowOrder extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Integer.valueOf(-((CellRange) o).getStartRow());
    }
}
