package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Writes one value into a cell element found by a table fill: text goes into a new shared string,
 * numbers and dates are written as plain cell values (see SharedStringTable.writeValue).
 */
public final class ElementSetter extends AbstractFunction2 implements Function {
    private final SheetTemplater templater;

    /**
     * Arguments are the cell element, then the value to write into it.
     */
    public final Object apply(Object cell, Object value) {
        templater.sharedStrings.writeValue((Element) cell, value);
        return Unit.INSTANCE;
    }

    public ElementSetter(SheetTemplater templater) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
    }
}
