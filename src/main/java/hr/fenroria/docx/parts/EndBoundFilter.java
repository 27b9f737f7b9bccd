/*
 * Keeps (tag, position) pairs whose position lies before offset + tagText.length() of the matcher.
 * Together with StartBoundFilter this gives [offset, end); offset 10 with length 5 keeps 10..14. A
 * null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class EndBoundFilter
        extends AbstractFunction
        implements Function {

    private TagMatcher matcher;

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            return Values.toInt(pair.second()) < matcher.offset + matcher.tagText.length();
        }
        throw new MatchFailure(pair);
    }

    public EndBoundFilter(TagMatcher matcher) {
        if (matcher == null) {
            throw new NullPointerException();
        }
        this.matcher = matcher;
    }
}
