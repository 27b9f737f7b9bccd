package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Reads the named attribute and returns SheetUtil.parse's result unwrapped with get;
 * DocxRenumberer feeds these values to nextId.
 */
public final class ValueAttributeReader extends AbstractFunction implements Function {
    
    private String attrName;
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        return SheetUtil.parse(element.getAttribute(this.attrName)).get();
    }
    
    public ValueAttributeReader(String attrName) {
        
        this.attrName = attrName;
    }
}
