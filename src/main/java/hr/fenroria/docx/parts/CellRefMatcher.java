/*
 * Predicate that is true when a SharedTextCell's range contains the CellRange given at
 * construction, as decided by containsCellRef.
 */
package hr.fenroria.docx.parts;

public final class CellRefMatcher extends AbstractFunction implements Function {
    private CellRange ref;

    public final Object apply(Object o) {
        return ((SharedTextCell) o).range.containsCellRef(ref);
    }

    public CellRefMatcher(CellRange ref) {
        this.ref = ref;
    }
}
