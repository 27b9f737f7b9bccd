package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * A numbered paragraph matched to its numbering definitions: the paragraph, its numId, the num
 * element, the abstract numbering id and the abstractNum element.
 */
public final class NumberingMatch {
    public final Element target;
    public final String numId;
    public final Element numNode;
    public final String abstractId;
    public final Element abstractNode;

    public NumberingMatch(Element target, String numId, Element numNode, String abstractId, Element abstractNode) {
        this.target = target;
        this.numId = numId;
        this.numNode = numNode;
        this.abstractId = abstractId;
        this.abstractNode = abstractNode;
    }
}
