/*
 * Maps a RowElement to its optional cell reference; any other argument fails the cast.
 */
package hr.fenroria.docx.parts;

public final class CellRefExtractor extends AbstractFunction implements Function {
    public final Object apply(Object obj) {
        return ((RowElement) obj).getCellRef();
    }
}
