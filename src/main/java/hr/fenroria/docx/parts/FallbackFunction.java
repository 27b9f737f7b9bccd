/*
 * A total function that answers false for every input, null included, and never throws.
 * ExpressionRenderer composes it last, after the partial cases.
 */
package hr.fenroria.docx.parts;

// Defined for every value, which it maps to false.
public final class FallbackFunction implements Mapper, Function {

    /**
     * Composition, andThen and both int entry points delegate to LazyFactory, with this as the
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
        return true;
    }

    @Override
    public Object apply(Object o) {
        return false;
    }

}
