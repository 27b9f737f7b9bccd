/*
 * Predicate that is true for each CellRange overlapping the cell given at construction.
 */
package hr.fenroria.docx.parts;

public final class CellRowLookup extends AbstractFunction implements Function {
    private CellRange cell;

    public final Object apply(Object o) {
        return ((CellRange) o).overlaps(cell);
    }

    public CellRowLookup(CellRange cell) {
        this.cell = cell;
    }
}
