/*
 * Predicate that is true when an element's abstractNumIdAttr attribute equals the id given at
 * construction; NumMatchProcessor uses it to find the matching abstractNum element.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class AbstractNumIdEquals extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String attribute = element.getAttribute(HeaderFooterSelectors.MODULE$.abstractNumIdAttr());
        String expected = this.name;
        return attribute == null ? expected == null : attribute.equals(expected);
    }
    
    private String name;
    
    public AbstractNumIdEquals(String name) {
        
        this.name = name;
    }
}
