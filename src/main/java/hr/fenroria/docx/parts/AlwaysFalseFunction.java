/*
 * A partial function that composes through LazyFactory and, when applied, answers false for a
 * String and throws MatchFailure for anything else.
 */
package hr.fenroria.docx.parts;

// Defined only for strings, which it maps to false.
public final class AlwaysFalseFunction implements Mapper, Function {

    /**
     * Composition, andThen and both int entry points delegate to LazyFactory, passing this as the
     * function.
     */
    @Override
    public Mapper composeWith(Mapper before) {
        return LazyFactory.compose(this, before);
    }

    @Override
    public Mapper andThenWith(Resolver after) {
        return LazyFactory.andThen(this, after);
    }

    @Override
    public int applyInt(int item) {
        return LazyFactory.applyInt(this, item);
    }

    @Override
    public void acceptInt(int item) {
        LazyFactory.acceptInt(this, item);
    }

    @Override
    public String toString() {
        return "<function1>";
    }

    @Override
    public boolean isDefinedAt(Object o) {
        return o instanceof String;
    }

    @Override
    public Object apply(Object o) {
        if (o instanceof String) {
            return false;
        }
        // Any non-String reaches here, null included, because instanceof is false for null.
        throw new MatchFailure(o);
    }

}
