/*
 * Copies one attribute from the source element onto the target element, choosing the attribute by
 * its position in the source's attribute map. applyInt and apply both pass the index on to copyAt,
 * and apply returns Unit.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class AttributeCopier extends AbstractIntFunction implements Function {
    private Element source;
    private Element target;

    @Override
    public final void applyInt(int v) {
        copyAt(v);
    }

    // Attributes the target already has are left unchanged.
    @Override
    public final void copyAt(int i) {
        Node node = source.getAttributes().item(i);
        if (!target.hasAttribute(node.getNodeName())) {
            target.setAttribute(node.getNodeName(), node.getNodeValue());
        }
    }

    @Override
    public final Object apply(Object x0) {
        copyAt(Values.unboxInt(x0));
        return Unit.VALUE;
    }

    public AttributeCopier(Element source, Element target) {
        this.source = source;
        this.target = target;
    }
}
