/*
 * Looks an element up in the owning ElementMapper's elements cursor. ElementMapper uses it to
 * choose the first ancestor-or-self that the cursor accepts.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementLookup extends AbstractFunction implements Function {
    private ElementMapper owner;

    public final Object apply(Object value) {
        Element element = (Element) value;
        return this.owner.elements.lookup(element);
    }

    public ElementLookup(ElementMapper mapper) {
        super();
        if (mapper == null) {
            throw new NullPointerException();
        } else {
            this.owner = mapper;
        }
    }
}
