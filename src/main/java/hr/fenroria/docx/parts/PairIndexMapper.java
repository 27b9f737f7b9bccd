/*
 * Unboxes the second half of a pair to an int, such as the index in ElementIndexer's pairs. A null
 * pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class PairIndexMapper extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Pair pair;
        if ((pair = (Pair) value) != null) {
            return BoxesRunTime.unboxToInt(pair.second());
        } else {
            throw new MatchFailure(pair);
        }
    }
}
