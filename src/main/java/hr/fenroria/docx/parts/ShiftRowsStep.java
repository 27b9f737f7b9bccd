/*
 * Shifts a table's range by a positive row count and refreshes its auto-filter. A zero or negative
 * shift leaves the table untouched.
 */
package hr.fenroria.docx.parts;

public final class ShiftRowsStep extends AbstractFunction implements Function {
    private int shift;

    public final Object apply(Object a) {
        TableDef def = (TableDef)a;
        int i = this.shift;
        if (i > 0) {
            def.range.shiftRows(i);
            def.updateAutoFilter();
        }
        return Unit.VALUE;
    }

    public ShiftRowsStep(int shift) {
        this.shift = shift;
    }
}
