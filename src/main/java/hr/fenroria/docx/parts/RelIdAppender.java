/*
 * Appends a new table-part element to parentElement, with its r:id set to the part's target id in
 * the model, and returns the appended node.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RelIdAppender extends AbstractFunction implements Function {
    private TableEditor context;
    private Element parentElement;

    public final Object apply(Object obj) {
        TableDef part = (TableDef) obj;
        // Creating the element through the parent's owner document lets it be appended to that
        // tree without an import.
        Element el = parentElement.getOwnerDocument().createElement(ElementNames.instance.tablePartName());
        el.setAttribute("r:id", part.getTargetId(this.context.model));
        return parentElement.appendChild(el);
    }

    public RelIdAppender(TableEditor context, Element parentElement) {
        super();
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.parentElement = parentElement;
    }
}
