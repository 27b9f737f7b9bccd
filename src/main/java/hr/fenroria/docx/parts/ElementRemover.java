/*
 * Detaches the given element from its parent and returns the removed node. An element with no
 * parent fails.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementRemover extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Element element = (Element) o;

        return element.getParentNode().removeChild(element);
    }

}
