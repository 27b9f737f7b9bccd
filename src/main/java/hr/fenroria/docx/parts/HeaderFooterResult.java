package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Where a filler's tag lives for page copies: the filler, whether it is in the main part, and the
 * element of the main part that anchors it (its own element, or the header or footer reference).
 */
public final class HeaderFooterResult {
    private final TemplateTableFiller filler;
    private final boolean mainPart;
    private final Element element;

    public HeaderFooterResult(TemplateTableFiller filler, boolean mainPart, Element element) {
        this.filler = filler;
        this.mainPart = mainPart;
        this.element = element;
    }

    public TemplateTableFiller filler() {
        return filler;
    }

    public boolean isMainPart() {
        return mainPart;
    }

    public Element element() {
        return element;
    }
}
