package hr.fenroria.docx.parts;

/**
 * Copies a range. Table and defined-name ranges are edited in place when they are shifted, so
 * TableEditor takes copies first to keep their rows from before the insert.
 */
public final class RangeCopier extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        CellRange range = (CellRange) o;
        return new CellRange(range.getSheet(), range.getStartColumn(), range.getStartRow(),
                range.getEndColumn(), range.getEndRow());
    }
}
