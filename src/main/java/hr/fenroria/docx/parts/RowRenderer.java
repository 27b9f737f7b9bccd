/*
 * Holds the per-batch state that CellRenderer reads (renderer, tag prefix, templater, segmented
 * tags) and renders one buffered row by its index.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class RowRenderer extends AbstractIntAction implements Function {

    /**
     * Delegates to acceptInt.
     */
    @Override
    public void accept(int row) {
        acceptInt(row);
    }

    /**
     * Pairs the row's values with the column names through select and hands each pair to
     * CellRenderer. The row must be below the batch count, because later slots hold rows from an
     * earlier batch or null.
     */
    @Override
    public void acceptInt(int row) {
        ((SequenceLike) columns.select(
                SheetUtil.toSeq(cells[row]),
                ConstantSet.MODULE$.builderFactory()
        )).forEach(new CellRenderer(this));
    }

    /**
     * Entry point for a boxed index: it unboxes the index, renders as acceptInt does, and returns
     * Unit.
     */
    @Override
    public Object apply(Object packed) {
        acceptInt(Values.unboxInt(packed));
        return Unit.INSTANCE;
    }

    public final ResultSetRenderer renderer;
    public final String prefix;
    public final ITemplater context;
    private ColumnList columns;
    public final TagSet data;
    private Object[][] cells;

    public RowRenderer(ResultSetRenderer renderer, String prefix, ITemplater context, ColumnList columns, TagSet data, Object[][] cells) {
        this.renderer = renderer;
        this.prefix = prefix;
        this.context = context;
        this.columns = columns;
        this.data = data;
        this.cells = cells;
    }

}
