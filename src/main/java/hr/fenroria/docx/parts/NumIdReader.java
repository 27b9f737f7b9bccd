/*
 * Maps an element to its numIdAttr value; DocxRenumberer lists the old num ids with it.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NumIdReader extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        
        return ((Element) o).getAttribute(HeaderFooterSelectors.MODULE$.numIdAttr());
    }
}
