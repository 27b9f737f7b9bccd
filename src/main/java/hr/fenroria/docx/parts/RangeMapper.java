/*
 * Turns a (tag, position) pair into (key, tag), the form TagRemover needs to take that tag out of
 * the key's list; a null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class RangeMapper
        extends AbstractFunction
        implements Function {

    private String key;

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            return new Pair(key, pair.first());
        }
        throw new MatchFailure(pair);
    }

    public RangeMapper(String key) {
        this.key = key;
    }
}
