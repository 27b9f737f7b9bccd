/*
 * Predicate over SharedTextCell that accepts a cell whose range differs from the expected range
 * and encloses it.
 */
package hr.fenroria.docx.parts;

public final class FilterMatcher extends AbstractFunction implements Function {
    private CellRange expected;

    public final Object apply(Object obj) {
        SharedTextCell cell = (SharedTextCell) obj;
        // Equal ranges are rejected by the first operand, so encloses is consulted only for ranges
        // that differ.
        return (cell.range == null ? this.expected != null : !cell.range.equals(this.expected)) && cell.range.encloses(this.expected);
    }

    public FilterMatcher(CellRange expected) {
        super();
        this.expected = expected;
    }
}
