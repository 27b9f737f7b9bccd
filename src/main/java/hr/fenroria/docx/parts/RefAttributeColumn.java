package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Maps an element to the column that SheetUtil parses from the element's r attribute.
 */
public final class RefAttributeColumn extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        Element element = (Element) o;
        return SheetUtil.of(element.getAttribute("r")).column();
    }
}
