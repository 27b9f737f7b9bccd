/*
 * Maps an element to its abstractNumIdAttr value; DocxRenumberer lists the old abstract ids with
 * it.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class AbstractNumIdReader extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        
        return ((Element) o).getAttribute(HeaderFooterSelectors.MODULE$.abstractNumIdAttr());
    }
}
