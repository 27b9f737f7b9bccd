package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps one DOM node with navigation and insertion helpers; the node is fixed at construction.
 */
public final class XmlNodeWrapper {
    private final Node node;

    /**
     * @return the node as an element
     */
    public final Element asElement() {
        Node value;
        if ((value = this.node) instanceof Element) {
            return (Element) value;
        }
        // A non-element node, and null, throws MatchFailure.
        throw new MatchFailure(value);
    }

    /**
     * @return the node as a single-element sequence, or an empty one if it is not an element
     */
    public final NodeCursor asSequence() {
        Node value;
        if ((value = this.node) instanceof Element) {
            SheetUtil util = SheetUtil.MODULE$;
            return ConstantSet.of(SheetUtil.of((Object[]) new Element[]{(Element) value}));
        }
        return EmptyCursor.MODULE$;
    }

    /**
     * @return the nearest element, starting from this node and walking up the ancestors, with the given node name
     */
    public final Maybe findAncestor(String name) {
        Node value;
        Node candidate;
        // The search starts at this node itself and climbs while the node is an element. Reaching
        // the Document node or a null parent ends it with Absent.
        for (XmlNodeWrapper current = this; (value = current.node) instanceof Element; current = new XmlNodeWrapper(candidate.getParentNode())) {
            String nodeName = (candidate = (Element) value).getNodeName();
            String expected = name;
            // Null-safe comparison against the node name exactly as getNodeName returns it, so a
            // prefixed name must include its prefix.
            if (nodeName == null ? expected == null : nodeName.equals(expected)) {
                return new Present(candidate);
            }
        }
        return Absent.MODULE$;
    }

    /**
     * @return the direct child elements
     */
    public final NodeCursor childElements() {
        // Text, comment and other non-element children are skipped; the elements keep document
        // order.
        NodeList childNodes = this.node.getChildNodes();
        int length = childNodes.getLength();
        ListBuilder builder = (ListBuilder) ListBuilderFactory.MODULE$.newBuilder(EmptyCursor.MODULE$);
        for (int i = 0; i < length; i++) {
            Node node;
            if ((node = childNodes.item(i)) instanceof Element) {
                builder.add((Element) node);
            } else {
            }
        }
        return builder.build();
    }

    /**
     * @return direct child elements with the given node name
     */
    public final NodeCursor findChildren(String name) {
        return (NodeCursor) childElements().filter(new SheetNameMatcher(name));
    }

    /**
     * @return first child, if exists, of given name
     */
    public final Maybe namedChildren(String name) {
        return childElements().findFirst(new ElementNameMatcher(name));
    }

    public final Element requireChild(String name) {
        Maybe found;
        // Only the first matching child in document order is returned.
        if (!(found = new XmlNodeWrapper(node).childElements().findFirst(new ChildNameMatcher(name))).isEmpty()) {
            return (Element) found.get();
        }
        // A missing child is an error here, while namedChildren returns Absent for the same case.
        throw new IllegalArgumentException(new TextBuilder().append((Object) "Can't find child ").append((Object) name).toString());
    }

    /**
     * @return the collected child elements
     */
    public final NodeCursor childElementsList() {
        OoxmlUtil util = OoxmlUtil.MODULE$;
        return OoxmlUtil.collectElements(childElements());
    }

    /**
     * @return child elements with matching node name
     */
    public final NodeCursor childNamed(String name) {
        return (NodeCursor) childElementsList().filter(new NodeNameEquals(name));
    }

    /**
     * Inserts a single element right after this node.
     */
    public final void append(Element element) {
        SheetUtil util = SheetUtil.MODULE$;
        insertAllAfter(ConstantSet.of(SheetUtil.of((Object[]) new Element[]{element})));
    }

    /**
     * Inserts the elements right after this node.
     */
    public final void insertAllAfter(NodeCursor elements) {
        Node parentNode;
        // A node without a parent has nowhere to put siblings.
        if ((parentNode = node.getParentNode()) == null) {
            throw new IllegalArgumentException("Parent can't be null");
        }
        Node nextSibling;
        // When this is the last child, appending keeps the new elements after it. Otherwise each
        // one goes before the old next sibling N, so A then B gives this, A, B, N.
        if ((nextSibling = node.getNextSibling()) == null) {
            elements.forEach(new AppendChildFn(parentNode));
            return;
        }
        elements.forEach(new InsertBeforeFn(parentNode, nextSibling));
    }

    /**
     * @return an optional preceding sibling element for this node
     */
    public final Maybe previousElement() {
        Node previousSibling;
        // Only the immediate sibling is checked, so a text node between two elements gives Absent.
        if ((previousSibling = node.getPreviousSibling()) instanceof Element) {
            return new Present((Element) previousSibling);
        }
        return Absent.MODULE$;
    }

    /**
     * @return an optional following sibling element for this node
     */
    public final Maybe nextElement() {
        Node nextSibling;
        // Only the immediate sibling is checked, so a text node between two elements gives Absent.
        if ((nextSibling = node.getNextSibling()) instanceof Element) {
            return new Present((Element) nextSibling);
        }
        return Absent.MODULE$;
    }

    /**
     * @return this node and all of its ancestors
     */
    public final NodeCursor ancestorsAndSelf() {
        ListBuilder builder = new ListBuilder();
        Node current = this.node;
        // The node itself is always added, so the result is never empty. Order runs from this node
        // up to the root.
        do {
            builder.add(current);
        } while ((current = current.getParentNode()) != null);
        OoxmlUtil util = OoxmlUtil.MODULE$;
        return OoxmlUtil.wrapSequence((NodeList2) builder.build()).asList();
    }

    public XmlNodeWrapper(Node node) {
        this.node = node;
    }

    /** Names match in full ("c:f") or by local part ("f"). */
    private static boolean nameMatches(Node node, String name) {
        String nodeName = node.getNodeName();
        if (nodeName == null || name == null) {
            return nodeName == name;
        }
        return nodeName.equals(name) || (nodeName.endsWith(":" + name) && name.indexOf(':') < 0);
    }

    private SequenceBase childList(String name) {
        java.util.List<Object> out = new java.util.ArrayList<Object>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && (name == null || name.equals(child.getNodeName()))) {
                out.add(child);
            }
        }
        return new SequenceBase(out);
    }

    private static void descendantsOf(Node parent, String name, java.util.List<Object> out) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                if (nameMatches(child, name)) {
                    out.add(child);
                }
                descendantsOf(child, name, out);
            }
        }
    }

    /** @return the direct child elements */
    public final SequenceBase children() {
        return childList(null);
    }

    /** @return the direct child elements with the given node name */
    public final SequenceBase children(String name) {
        return childList(name);
    }

    /** @return the direct child elements with the given node name */
    public final SequenceBase childrenNamed(String name) {
        return childList(name);
    }

    /** @return the direct child elements */
    public final SequenceBase elements() {
        return childList(null);
    }

    /** @return the first direct child element with the given node name */
    public final Maybe child(String name) {
        return namedChildren(name);
    }

    /** @return the first direct child element with the given node name */
    public final Maybe find(String name) {
        return child(name);
    }

    /** @return the first direct child element with the given node name */
    public final Maybe findChild(String name) {
        return child(name);
    }

    /** @return all descendant elements with the given name, in document order */
    public final SequenceBase descendants(String name) {
        java.util.List<Object> out = new java.util.ArrayList<Object>();
        descendantsOf(node, name, out);
        return new SequenceBase(out);
    }

    /** @return all descendant elements with the given name, in document order */
    public final SequenceBase descendantsNamed(String name) {
        return descendants(name);
    }

    /** @return the first descendant element with the given name */
    public final Maybe findFirst(String name) {
        java.util.List<Object> out = new java.util.ArrayList<Object>();
        descendantsOf(node, name, out);
        return out.isEmpty() ? (Maybe) Absent.MODULE$ : new Present(out.get(0));
    }

    /** @return the nearest element with the given name, starting from this node and going up */
    public final Maybe closest(String name) {
        return findAncestor(name);
    }

    /** @return the topmost ancestor of this node (the document when it is attached) */
    public final Node root() {
        Node current = node;
        while (current.getParentNode() != null) {
            current = current.getParentNode();
        }
        return current;
    }

    /** @return the next sibling element, skipping text and other nodes */
    public final Maybe nextSibling() {
        for (Node n = node.getNextSibling(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return new Present(n);
            }
        }
        return Absent.MODULE$;
    }

    /** @return the previous sibling element, skipping text and other nodes */
    public final Maybe previousSibling() {
        for (Node n = node.getPreviousSibling(); n != null; n = n.getPreviousSibling()) {
            if (n instanceof Element) {
                return new Present(n);
            }
        }
        return Absent.MODULE$;
    }

    /** Inserts the elements right after this node, in order. */
    public final void insertAfter(Traversal elements) {
        insertAllAfter((NodeCursor) elements);
    }

    /** Inserts one element right after this node. */
    public final void insertSiblingAfter(Element element) {
        append(element);
    }

    /** @return the node as an element */
    public final Element toElement() {
        return asElement();
    }

    /** @return the node as a one-item sequence */
    public final SequenceBase stream() {
        return SequenceBase.of(node);
    }
}
