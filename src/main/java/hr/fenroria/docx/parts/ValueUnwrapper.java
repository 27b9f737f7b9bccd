package hr.fenroria.docx.parts;

/**
 * Takes the key of a (key, index) entry.
 */
public final class ValueUnwrapper extends AbstractFunction implements Function {
    public final Object apply(Object entry) {
        Pair pair = (Pair) entry;
        if (pair == null) {
            throw new MatchFailure(entry);
        }
        return pair.first();
    }
}
