/*
 * Wraps an element as a pair that holds the same element twice, the shape whose first item
 * CellBuilder reads.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementToCellMapper extends AbstractFunction implements Function {
    public static Pair toCell(Element element) {
        return new Pair(element, element);
    }

    public final Object apply(Object o) {
        return toCell((Element) o);
    }
}
