/*
 * Maps a CellRange to the boxed value of its sizeOf.
 */
package hr.fenroria.docx.parts;

public final class CellSizeMapper extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return ((CellRange) o).sizeOf();
    }
}
