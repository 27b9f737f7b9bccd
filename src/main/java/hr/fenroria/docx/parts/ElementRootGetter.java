/*
 * Returns the element held by a filler's table model, unwrapped with ListOps.wrap(...).get().
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementRootGetter extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        TemplateTableFiller filler = (TemplateTableFiller) value;
        return (Element) ListOps.wrap(filler.getTableModel().tableModel).get();
    }
}
