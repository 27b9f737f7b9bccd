/*
 * Keeps shared-text cells whose part is in the editor's pending collection. It reads that
 * collection on every call, so later changes to it take effect.
 */
package hr.fenroria.docx.parts;

public final class PendingPartFilter extends AbstractFunction implements Function {
    private TableEditor editor;

    public final Object apply(Object a) {
        SharedTextCell cell = (SharedTextCell)a;
        return editor.pending.contains(cell.part);
    }

    public PendingPartFilter(TableEditor editor) {
        if (editor == null) {
            throw new NullPointerException();
        }
        this.editor = editor;
    }
}
