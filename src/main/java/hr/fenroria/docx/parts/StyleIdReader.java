package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Reads val of the nsidTag child. These values seed usedIds in DocxRenumberer.
 */
public final class StyleIdReader extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        return OoxmlUtil.wrapNode(element).requireChild(HeaderFooterSelectors.MODULE$.nsidTag()).getAttribute(HeaderFooterSelectors.MODULE$.valAttr());
    }
}
