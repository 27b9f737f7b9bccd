/*
 * Predicate over CellImage values that is true when the cell's RowEntry has a source table whose
 * range equals the given range. A cell without a source table never matches, not even when the
 * range is null.
 */
package hr.fenroria.docx.parts;

public final class SourceTableRangeMatcher extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        CellImage e = (CellImage)x;
        boolean matches;
        if (e.getCellInfo().sourceTable.isPresent()) {
            CellRange r1 = ((TableDef)e.getCellInfo().sourceTable.get()).range;
            CellRange r2 = this.ref;
            matches = r1 == null ? r2 == null : r1.equals(r2);
        } else {
            matches = false;
        }

        return matches;
    }
    private CellRange ref;

    public SourceTableRangeMatcher(CellRange ref) {
        this.ref = ref;
    }
}
