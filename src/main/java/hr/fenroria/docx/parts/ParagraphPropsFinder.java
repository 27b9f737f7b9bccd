package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Returns the element's children named by the shapeTypeTag selector.
 */
public final class ParagraphPropsFinder extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        return OoxmlUtil.wrapNode(element).childNamed(HeaderFooterSelectors.MODULE$.shapeTypeTag());
    }
}
