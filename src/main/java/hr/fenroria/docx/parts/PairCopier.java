/*
 * Copies a Pair into a new Pair holding the same two values; a null input throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class PairCopier extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Pair pair;
        if ((pair = (Pair) value) != null) {
            return new Pair(pair.first(), pair.second());
        } else {
            throw new MatchFailure(pair);
        }
    }
}
