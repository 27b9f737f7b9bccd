/*
 * Appends the node passed to apply as the last child of the parent fixed at construction, and
 * returns that node.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

public final class AppendChildFn extends AbstractFunction implements Function {
    private Node parent;

    public final Object apply(Object o) {
        Node node = (Node) o;
        return parent.appendChild(node);
    }

    public AppendChildFn(Node parent) {
        this.parent = parent;
    }
}
