/*
 * Keeps (tag, position) pairs whose position is at or after the matcher's offset, the lower bound
 * of the span TagMatcher searches; a null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class StartBoundFilter
        extends AbstractFunction
        implements Function {

    private TagMatcher matcher;

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            return Values.toInt(pair.second()) >= matcher.offset;
        }
        throw new MatchFailure(pair);
    }

    public StartBoundFilter(TagMatcher matcher) {
        if (matcher == null) {
            throw new NullPointerException();
        }
        this.matcher = matcher;
    }
}
