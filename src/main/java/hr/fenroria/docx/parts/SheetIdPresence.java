/*
 * Predicate that is true when an element carries a sheetId attribute, whatever its value.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class SheetIdPresence extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        return ((Element)x).hasAttribute("sheetId");
    }
}
