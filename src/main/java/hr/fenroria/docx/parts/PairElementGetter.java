/*
 * Takes the first half of a pair, such as the element in ElementIndexer's pairs, as an Element. A
 * null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class PairElementGetter extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Pair pair;
        if ((pair = (Pair) value) != null) {
            return (Element) pair.first();
        } else {
            throw new MatchFailure(pair);
        }
    }
}
