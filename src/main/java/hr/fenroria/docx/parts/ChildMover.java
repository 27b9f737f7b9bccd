/*
 * Moves a child element from one parent to another. It detaches the child from the source first,
 * then appends it to the target and returns the appended node.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ChildMover extends AbstractFunction implements Function {
    private Element from;
    private Element to;

    public final Object apply(Object a) {
        Element child = (Element)a;
        ChildMover self = this;
        self.from.removeChild(child);
        return self.to.appendChild(child);
    }

    public ChildMover(Element from, Element to) {
        this.from = from;
        this.to = to;
    }
}
