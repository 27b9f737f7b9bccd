package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Inserts the element passed to apply into the parent, directly before the reference node fixed at
 * construction, and returns it.
 */
public final class InsertBeforeFn extends AbstractFunction implements Function {
    private Node parent;
    private Node reference;

    public final Object apply(Object o) {
        Element element = (Element) o;
        // Applied to several elements in turn, this keeps their order, since each one goes just
        // before the same reference.
        return parent.insertBefore(element, reference);
    }

    public InsertBeforeFn(Node parent, Node reference) {
        this.parent = parent;
        this.reference = reference;
    }
}
