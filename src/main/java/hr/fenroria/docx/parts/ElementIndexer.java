/*
 * Pairs an element with its position in the owning ElementMapper's elements cursor, producing the
 * pairs that PairIndexMapper and PairElementGetter later unpack.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementIndexer extends AbstractFunction implements Function {
    private ElementMapper owner;

    public final Object apply(Object value) {
        Element element = (Element) value;
        // The position is looked up in the same cursor that ElementLookup searches.
        int index = this.owner.elements.indexOf(element);
        return new Pair(element, index);
    }

    public ElementIndexer(ElementMapper mapper) {
        super();
        if (mapper == null) {
            throw new NullPointerException();
        } else {
            this.owner = mapper;
        }
    }
}
