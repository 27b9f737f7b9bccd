package hr.fenroria.docx.parts;

/**
 * Keeps the (sheet, index) entries whose index lies between first and last, both included.
 */
public final class IntRangeMatcher extends AbstractFunction implements Function {
    private final int first;
    private final int last;

    public final Object apply(Object input) {
        final Pair entry = (Pair) input;
        if (entry == null) {
            throw new MatchFailure(entry);
        }
        final int index = ((Number) entry.second()).intValue();
        return Boolean.valueOf(index >= first && index <= last);
    }

    public IntRangeMatcher(int first, int last) {
        super();
        this.first = first;
        this.last = last;
    }
}
