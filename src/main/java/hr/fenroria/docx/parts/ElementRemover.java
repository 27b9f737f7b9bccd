package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementRemover extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Element clone;
        Object result;

        // The element must have a parent; a detached element throws NullPointerException.
        result = (clone = (Element) o).getParentNode().removeChild(clone);

        return result;
    }

}
