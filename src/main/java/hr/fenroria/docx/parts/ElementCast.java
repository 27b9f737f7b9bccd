/*
 * Function that casts its input to a DOM Element and returns it.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementCast extends AbstractFunction implements Function {
    
    public final Object apply(Object v) {
        return (Element) v;
    }
}
