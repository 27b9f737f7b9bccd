/*
 * Turns a matched pair into a RowElementRef that holds the finder's owner, the pair's first item
 * as an element, and the column given at construction; apply only forwards to build.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class CellBuilder extends AbstractFunction implements Function {
    public final RowElementRef build(Pair pair) {
        Pair matched = pair;
        if (pair != null) {
            return new RowElementRef(finder.owner, (Element) matched.first(), column);
        }
        // A null pair has nothing to match and is reported as a MatchFailure.
        throw new MatchFailure(matched);
    }

    public final Object apply(Object o) {
        return build((Pair) o);
    }

    private ColumnCellFinder finder;
    private int column;

    public CellBuilder(ColumnCellFinder finder, int column) {
        if (finder == null)
            throw new NullPointerException();
        else
            this.finder = finder;
        this.column = column;
    }
}
