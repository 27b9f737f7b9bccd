package hr.fenroria.docx.parts;

/**
 * Sort key of a defined name: the first row of the range it refers to.
 */
public final class SheetEntryOrder extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Integer.valueOf(((SharedTextCell) o).range.getStartRow());
    }
}
