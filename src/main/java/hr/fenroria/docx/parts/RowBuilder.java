/*
 * Builds a SheetLoader for a part. It passes the editor's pending collection, wrapped as a list,
 * and a StringLookup that resolves strings through this builder's public editor.
 */
package hr.fenroria.docx.parts;

public final class RowBuilder extends AbstractFunction implements Function {
    public final TableEditor editor;

    public final Object apply(Object a) {
        DocumentPart part = (DocumentPart)a;
        RowBuilder self = this;
        return new SheetLoader(part, ListOps.wrap(self.editor.pending), new StringLookup(self));
    }

    public RowBuilder(TableEditor editor) {
        if (editor == null) {
            throw new NullPointerException();
        }
        this.editor = editor;
    }
}
