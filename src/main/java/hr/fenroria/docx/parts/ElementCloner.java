/*
 * Returns a deep copy of the given DOM element, including attributes and all descendants, with no
 * parent yet.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementCloner extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Element element = (Element) value;
        return element.cloneNode(true);
    }
}
