package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

/**
 * Drops a defined name whose rows were removed: from the workbook's set of names and, with its
 * definedName element, from the workbook part.
 */
public final class SheetRowRemover extends AbstractFunction implements Function {
    private final TableEditor editor;

    public final Object apply(Object o) {
        SharedTextCell entry = (SharedTextCell) o;
        editor.dataSource.getSheets().remove(entry);
        Node parent = entry.element.getParentNode();
        if (parent != null) {
            parent.removeChild(entry.element);
        }
        return Unit.INSTANCE;
    }

    public SheetRowRemover(TableEditor editor) {
        if (editor == null) {
            throw new NullPointerException();
        }
        this.editor = editor;
    }
}
