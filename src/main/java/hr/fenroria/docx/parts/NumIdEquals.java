/*
 * Predicate that is true when an element's numIdAttr attribute equals the id given at
 * construction; AbstractNumMatcher uses it to pick the num element for a paragraph's numId.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NumIdEquals extends AbstractFunction implements Function {
    
    private String name;
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String attribute = element.getAttribute(HeaderFooterSelectors.MODULE$.numIdAttr());
        String expected = this.name;
        return attribute == null ? expected == null : attribute.equals(expected);
    }
    
    public NumIdEquals(String name) {
        
        this.name = name;
    }
}
