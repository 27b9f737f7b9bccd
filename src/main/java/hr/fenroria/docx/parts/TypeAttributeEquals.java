/*
 * Predicate that is true when an element's type attribute equals the string given at construction;
 * it compares with String.equals, so the match is case-sensitive.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TypeAttributeEquals extends AbstractFunction implements Function {
    
    private String expected;
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String attribute = element.getAttribute("type");
        String expected = this.expected;
        return attribute == null ? expected == null : attribute.equals(expected);
    }
    
    public TypeAttributeEquals(String expected) {
        
        this.expected = expected;
    }
}
