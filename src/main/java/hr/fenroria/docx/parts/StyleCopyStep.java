/*
 * Copies one column's style from the source row to the matching cell of the target row, which is
 * numbered by the shared counter.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class StyleCopyStep extends AbstractFunction implements Function {
    private RowCopyStep parent;
    private RowElement row;
    private Element sourceRow;
    private Element targetRow;

    public final Object apply(Object obj) {
        String column = (String) obj;
        // The source cell is only looked up, never created, at the source row's own index.
        Maybe a = SheetRows.findOrCreateCell(sourceRow, column, row.getIndex(), false);
        if (a instanceof Present) {
            Element we = (Element) ((Present) a).value();
            // A styled source cell makes findOrCreateCell create a missing target cell; an
            // unstyled source only affects a target cell that already exists.
            boolean hasStyle = we.hasAttribute("s");
            Maybe r = SheetRows.findOrCreateCell(targetRow, column, parent.parent.counter.value, hasStyle);
            if (r instanceof Present) {
                Element after = (Element) ((Present) r).value();
                // Afterwards the target's s equals the source's when the source has one, and is
                // removed when it does not. Example: source s 3 and target s 5 leave the target
                // with 3.
                if (after.hasAttribute("s")) {
                    if (hasStyle) {
                        after.setAttribute("s", we.getAttribute("s"));
                    } else {
                        after.removeAttribute("s");
                    }
                } else if (hasStyle) {
                    after.setAttribute("s", we.getAttribute("s"));
                }
            }
        }
        return Unit.value;
    }

    public StyleCopyStep(RowCopyStep parent, RowElement row, Element sourceRow, Element targetRow) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        this.row = row;
        this.sourceRow = sourceRow;
        this.targetRow = targetRow;
    }
}
