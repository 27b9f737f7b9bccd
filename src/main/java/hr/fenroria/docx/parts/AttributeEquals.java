/*
 * Predicate that is true when an element's attribute, named at construction, equals the expected
 * string; NumberingReplacer uses it to check whether an id is already taken.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class AttributeEquals extends AbstractFunction implements Function {
    
    private String attrName;
    
    private String expected;
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String attribute = element.getAttribute(this.attrName);
        String expected = this.expected;
        return attribute == null ? expected == null : attribute.equals(expected);
    }
    
    public AttributeEquals(String attrName, String expected) {
        
        this.attrName = attrName;
        this.expected = expected;
    }
}
