package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Adds one more line of a multiline value after the held text element: a line break element,
 * then a copy of the text element holding the line. The holder then points at the new text
 * element, so the next line goes after it.
 */
public final class LineAppender extends AbstractFunction implements Function {
    private TemplateTableFiller owner;
    private ElementHolder last;

    public LineAppender(TemplateTableFiller owner, ElementHolder last) {
        if (owner == null) throw new NullPointerException();
        this.owner = owner;
        this.last = last;
    }

    public final Object apply(Object line) {
        Element text = last.element;
        Node parent = text.getParentNode();
        String prefix = text.getPrefix();
        Element lineBreak = text.getOwnerDocument().createElementNS(text.getNamespaceURI(), prefix == null ? "br" : prefix + ":br");
        parent.insertBefore(lineBreak, text.getNextSibling());
        Element copy = (Element) text.cloneNode(false);
        copy.setTextContent(line == null ? "" : line.toString());
        // keeps leading and trailing spaces of the line
        copy.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
        parent.insertBefore(copy, lineBreak.getNextSibling());
        last.element = copy;
        last.value = copy;
        return copy;
    }
}
