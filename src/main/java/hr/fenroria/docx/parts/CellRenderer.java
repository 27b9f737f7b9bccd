/*
 * Renders one (column name, cell value) pair. It resolves the row's prefix plus the column name
 * through the owning renderer's resolver, using the row's templater and segmented tags.
 */
package hr.fenroria.docx.parts;

public final class CellRenderer extends AbstractFunction implements Function {

    @Override
    public Object apply(Object arg) {
        Pair pair;
        Object result;

        if ((pair = (Pair) arg) != null) {
            // The condition passed is a present false, not an empty one.
            result = row.renderer.context.resolveChain(row.prefix + pair.first(), row.context, row.data, pair.second(), new Present(Boolean.FALSE));
        } else {
            // A null pair fails with MatchFailure.
            throw new MatchFailure(pair);
        }

        return result;
    }

    private RowRenderer row;

    public CellRenderer(RowRenderer row) {
        this.row = row;
    }

}
