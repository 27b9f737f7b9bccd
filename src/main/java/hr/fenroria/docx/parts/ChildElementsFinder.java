/*
 * Maps an element to the elements that OoxmlUtil.collectElements gathers from it, keeping only
 * those named paragraphTag.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ChildElementsFinder extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        return OoxmlUtil.collectElements(SequenceBase.of(element)).filter(new NodeNameEquals(HeaderFooterSelectors.MODULE$.paragraphTag()));
    }
}
