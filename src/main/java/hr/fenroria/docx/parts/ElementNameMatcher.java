/*
 * Predicate over elements that is true when the node name equals the name given at construction.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Matches an element by node name.
 */
public final class ElementNameMatcher extends AbstractFunction implements Function {
    private String name;

    public final Object apply(Object o) {
        Node node = (Element) o;
        String nodeName = node.getNodeName();
        String expected = this.name;
        // The comparison is exact and case-sensitive, so a prefixed name does not match its local
        // part alone; a null node name matches only a null expected name.
        return nodeName == null ? expected == null : nodeName.equals(expected);
    }

    public ElementNameMatcher(String name) {
        this.name = name;
    }
}
