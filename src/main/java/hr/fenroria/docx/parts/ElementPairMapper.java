/*
 * Pairs each element with the document part it was built with. The part always comes first in the
 * Pair.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementPairMapper extends AbstractFunction implements Function {
    private DocumentPart part;

    public final Object apply(Object a) {
        Element b = (Element)a;
        return new Pair(part, b);
    }

    public ElementPairMapper(DocumentPart part) {
        this.part = part;
    }
}
