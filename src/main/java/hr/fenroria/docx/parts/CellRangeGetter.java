/*
 * Reads the range field of a SharedTextCell, as a one-argument step object.
 */
package hr.fenroria.docx.parts;

public final class CellRangeGetter extends AbstractFunction implements Function {
    /**
     * Throws ClassCastException when src is not a SharedTextCell.
     */
    public final Object apply(Object src) {
        return ((SharedTextCell) src).range;
    }
}
