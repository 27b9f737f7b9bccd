/*
 * Maps a (tag, position) pair to its int position, giving resize its index array; a null pair
 * throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class IndexMapper
        extends AbstractFunction
        implements Function {

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            return Values.toInt(pair.second());
        }
        throw new MatchFailure(pair);
    }

    public IndexMapper() {
    }
}
