/*
 * Predicate over relationship elements that is true when Id equals the r:id of the sheet element
 * given at construction. WorkbookView.getSheetPart uses it to go from a sheet to its relationship.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class SheetRelMatcher extends AbstractFunction implements Function {
    private Element relElement;
    @Override
    public final Object apply(Object x) {
        Element element = (Element)x;
        String id = element
                .getAttribute("Id");
        String relId = this.relElement.getAttribute("r:id");
        return id == null ? relId == null : id.equals(relId);
    }

    public SheetRelMatcher(Element relElement) {
        this.relElement = relElement;
    }
}
