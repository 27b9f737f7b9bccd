/*
 * Predicate that is true when a TableDef's range overlaps the cell given at construction.
 */
package hr.fenroria.docx.parts;

public final class CellValueLookup extends AbstractFunction implements Function {
    private CellRange cell;

    public final Object apply(Object o) {
        return ((TableDef) o).range.overlaps(cell);
    }

    public CellValueLookup(CellRange cell) {
        this.cell = cell;
    }
}
