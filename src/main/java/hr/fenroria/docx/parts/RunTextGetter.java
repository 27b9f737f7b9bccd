/*
 * Returns an element's text content, which under DOM joins the text of all its descendants.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RunTextGetter extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Element element = (Element) value;
        return element.getTextContent();
    }
}
