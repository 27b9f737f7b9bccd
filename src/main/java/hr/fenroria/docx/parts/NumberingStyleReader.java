/*
 * Pairs an element with the val of its first child element; AbstractNumMatcher treats this val as
 * the abstract id.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NumberingStyleReader extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        return new Pair(element, ((Element) OoxmlUtil.wrapNode(element).childElements().first()).getAttribute(HeaderFooterSelectors.MODULE$.valAttr()));
    }
}
