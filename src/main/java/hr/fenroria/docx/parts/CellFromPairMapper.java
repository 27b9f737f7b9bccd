/*
 * Forces the lazy value held as a pair's second item and returns it as a CellRange; a null pair
 * throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class CellFromPairMapper extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        Pair pair;
        if ((pair = (Pair) o) != null) {
            return (CellRange) ((LazyValue) pair.second()).get();
        }
        throw new MatchFailure(pair);
    }
}
