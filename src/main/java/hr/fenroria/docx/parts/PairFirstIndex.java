/*
 * Maps a non-null Pair to its first component passed through Values.copyInts; a null pair throws
 * MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class PairFirstIndex extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        Pair pair = (Pair)x;
        if (pair != null) {
            return Values.copyInts(pair.getFirst());
        } else {
            throw new MatchFailure(pair);
        }
    }
}
