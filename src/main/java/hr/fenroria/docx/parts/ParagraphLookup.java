/*
 * Predicate over paragraph elements that defers to FieldUtils.hasNumbering; DocxRenumberer filters
 * with it.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ParagraphLookup extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        return FieldUtils.hasNumbering(element);
    }
}
