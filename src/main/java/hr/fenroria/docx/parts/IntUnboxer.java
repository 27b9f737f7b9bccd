package hr.fenroria.docx.parts;

/**
 * Sort key of a (key, index) entry: its int index.
 */
public final class IntUnboxer extends AbstractFunction implements Function {
    public final Object apply(Object entry) {
        Pair pair = (Pair) entry;
        if (pair == null) {
            throw new MatchFailure(entry);
        }
        return Integer.valueOf(BoxesRunTime.unboxToInt(pair.second()));
    }
}
