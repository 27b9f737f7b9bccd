/*
 * Last matching step: maps an abstractNum element to a NumberingMatch that holds the paragraph and
 * numId from parent, plus the num element and abstract id given here.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NumReplacementFactory extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element targetNode = (Element) o;
        return new NumberingMatch(parent.element, parent.name, element, name, targetNode);
    }
    
    private NumMatchProcessor parent;
    
    private Element element;
    
    private String name;
    
    public NumReplacementFactory(NumMatchProcessor parent, Element element, String name) {
        
        this.parent = parent;
        this.element = element;
        this.name = name;
    }
}
