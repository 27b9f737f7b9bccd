/*
 * Shifts a shared-text cell's range by the stored row count. Unlike ShiftRowsStep, it applies zero
 * and negative counts as well.
 */
package hr.fenroria.docx.parts;

public final class ShiftStep extends AbstractFunction implements Function {
    private int shift;

    public final Object apply(Object a) {
        SharedTextCell cell = (SharedTextCell)a;
        int i = this.shift;
        cell.range.shiftRows(i);
        return Unit.VALUE;
    }

    public ShiftStep(int shift) {
        this.shift = shift;
    }
}
