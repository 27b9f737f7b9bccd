package hr.fenroria.docx.parts;

/**
 * Base of the three-argument step objects (the row fillers); as a RowExpander it is run with the
 * two elements and the row index. As a one-argument function it takes a Triple.
 */
public abstract class AbstractTriFunction implements Function, RowExpander {
    public abstract Object apply(Object first, Object second, Object third) throws Exception;

    public Object expand(Object first, Object second, int index) {
        try {
            return apply(first, second, Integer.valueOf(index));
        } catch (Exception e) {
            throw ThrowableBase.<RuntimeException>rethrowUnchecked(e);
        }
    }

    public Object apply(Object triple) {
        Triple t = (Triple) triple;
        if (t == null) {
            throw new MatchFailure(triple);
        }
        try {
            return apply(t.first(), t.second(), t.third());
        } catch (Exception e) {
            throw ThrowableBase.<RuntimeException>rethrowUnchecked(e);
        }
    }
}
