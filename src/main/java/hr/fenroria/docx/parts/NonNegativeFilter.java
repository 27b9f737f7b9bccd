/*
 * Keeps (tag, position) pairs with position 0 or more, so resize drops tags whose text indexOf no
 * longer finds (-1).
 */
package hr.fenroria.docx.parts;

public final class NonNegativeFilter
        extends AbstractFunction
        implements Function {

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            return Values.toInt(pair.second()) >= 0;
        }
        throw new MatchFailure(pair);
    }

    public NonNegativeFilter() {
    }
}
