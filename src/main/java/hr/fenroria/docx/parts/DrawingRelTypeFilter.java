/*
 * Keeps relationship elements whose Type attribute equals the drawing relationship type. Under
 * DOM, a missing Type reads as an empty string, not null.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class DrawingRelTypeFilter extends AbstractFunction implements Function {
    public final Object apply(Object a) {
        Element b = (Element)a;
        String s = b.getAttribute("Type");
        String expected = OoxmlUtil.MODULE$.drawingRelType();
        return s == null ? expected == null : s.equals(expected);
    }

    public DrawingRelTypeFilter() {
        
    }
}
