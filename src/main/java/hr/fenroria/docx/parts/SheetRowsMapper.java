/*
 * For a sheet part, finds the editor model entry under the sheet's name and, if there is one,
 * flat-maps it through RowsFlatMapper into table definitions. No entry yields nothing.
 * TargetResolver reads nodes through RowsFlatMapper.
 */
package hr.fenroria.docx.parts;

public final class SheetRowsMapper extends AbstractFunction implements Function {
    public final NodeList2 nodes;
    private TableEditor editor;

    public final Object apply(Object a) {
        DocumentPart sheet = (DocumentPart)a;
        return (NodeCursor)this.editor.model.find(sheet.getName()).toCursor().flatMap(new RowsFlatMapper(this, sheet), ConstantSet.MODULE$.empty());
    }

    public SheetRowsMapper(TableEditor reader, NodeList2 nodes) {
        if (reader == null) {
            throw new NullPointerException();
        }
        this.editor = reader;
        this.nodes = nodes;
    }
}
