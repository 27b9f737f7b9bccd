/*
 * Narrows a DOM Node to an Element and throws MatchFailure for any other kind of node; isElement
 * tests the same condition without throwing. The compose, applyInt and acceptInt members delegate
 * to LazyFactory.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ElementFunction implements Transform, Function {
    public final Transform compose(Transform w) {
        return LazyFactory.compose(this, w);
    }

    public final Transform compose(Resolver k) {
        return LazyFactory.compose(this, k);
    }

    public final int applyInt(int i) {
        return LazyFactory.applyInt(this, i);
    }

    public final void acceptInt(int i) {
        LazyFactory.acceptInt(this, i);
    }

    @Override
    public final String toString() {
        return "<function1>";
    }

    public final boolean isElement(Object o) {
        // A null node is not an instance of Element, so it gives false.
        return (Node) o instanceof Element;
    }

    public final Object apply(Object o) {
        Node node;
        if ((node = (Node) o) instanceof Element) {
            return (Element) node;
        }
        // Text, comment and other non-element nodes, as well as null, end up here.
        throw new MatchFailure(node);
    }
}
