/*
 * Maps a CellRange to the reference string from its toRefString.
 */
package hr.fenroria.docx.parts;

public final class CellRefMapper extends AbstractFunction implements Function {
    final public Object apply(Object o) {
        return ((CellRange) o).toRefString();
    }
}
