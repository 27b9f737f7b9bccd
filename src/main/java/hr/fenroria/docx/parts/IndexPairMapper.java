/*
 * Flattens a pair of an inner pair and an index into the inner pair's first item with that index;
 * for example, ((a, b), 2) becomes (a, 2).
 */
package hr.fenroria.docx.parts;

public final class IndexPairMapper extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        Pair pair;
        if ((pair = (Pair) o) != null) {
            Pair inner = (Pair) pair.first();
            int index = Values.unboxInt(pair.second());
            if (inner != null) {
                return new Pair(inner.first(), index);
            }
            // A null inner or outer pair throws MatchFailure carrying the outer pair.
            throw new MatchFailure(pair);
        }
        throw new MatchFailure(pair);
    }
}
