package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Where a filler's tag lives for page copies: the element of the main part that anchors it (its
 * own element, or the header or footer reference).
 */
public final class HeaderFooterResult {
    private final Element element;

    public HeaderFooterResult(TemplateTableFiller filler, boolean mainPart, Element element) {
        this.element = element;
    }

    public Element element() {
        return element;
    }
}
