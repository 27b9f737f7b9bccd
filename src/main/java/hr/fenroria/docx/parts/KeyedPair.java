/*
 * Pairs a fixed first element with each element it is applied to. The fixed element always comes
 * first.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class KeyedPair extends AbstractFunction implements Function {
    private Element first;

    public final Object apply(Object a) {
        Element second = (Element)a;
        return new Pair(first, second);
    }

    public KeyedPair(Element first) {
        this.first = first;
    }
}
