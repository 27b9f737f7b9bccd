/*
 * Predicate over table fillers that compares the model's optional column element with the stored
 * element.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementMatchFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        TemplateTableFiller item = (TemplateTableFiller) o;
        boolean result;

        // An empty column becomes null through orNull, so it matches only a null element;
        // otherwise equals decides.
        Object column = OptionOps.of(item.getTableModel().column).orNull();
        result = column == null ? element == null : column.equals(element);

        return Boolean.valueOf(result);
    }

    private Element element;

    public ElementMatchFilter(Element element) {
        this.element = element;
    }

}
