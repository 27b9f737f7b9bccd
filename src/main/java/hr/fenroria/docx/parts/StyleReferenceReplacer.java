/*
 * Replaces every occurrence of from with to inside an element's style attribute, and changes
 * nothing when from does not occur.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class StyleReferenceReplacer extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String style;
        // For example, style "a:x;b:x" with from "x" and to "y" becomes "a:y;b:y".
        if ((style = element.getAttribute("style")) != null&&style.contains(from)) {
            element.setAttribute("style", style.replace(from, to));
        }
        return UnitResult.UNIT;
    }
    
    private String from;
    
    private String to;
    
    public StyleReferenceReplacer(String from, String to) {
        
        this.from = from;
        this.to = to;
    }
}
