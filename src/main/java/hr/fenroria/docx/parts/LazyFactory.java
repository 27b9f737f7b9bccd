package hr.fenroria.docx.parts;

/**
 * Static helpers behind the partial-function steps (composition, int variants) and the element
 * views of the value records.
 */
public final class LazyFactory extends FunctionSupport {

    /** first where it is defined, else other (the steps chain their cases this way). */
    public static FunctionSupport.Chain compose(Function first, Function other) {
        return FunctionSupport.orElse(first, other);
    }

    public static FunctionSupport.Chain composeWith(Function first, Function other) {
        return FunctionSupport.orElse(first, other);
    }

    public static int applyInt(Function f, int x) {
        return FunctionSupport.applyAsInt(f, x);
    }

    public static void consumeInt(Function f, int x) {
        FunctionSupport.acceptInt(f, x);
    }

    public static void applyUnit(Function f, int x) {
        FunctionSupport.acceptInt(f, x);
    }

    /** The elements of a value record, in order. */
    public static Lazy asLazy(Product p) {
        return new Lazy(java.util.Arrays.asList(ProductSupport.elementsOf(p)));
    }

    public static Lazy elementsOf(Product p) {
        return asLazy(p);
    }

    public static Lazy of(Product p) {
        return asLazy(p);
    }

    public static Lazy productIterator(Product p) {
        return asLazy(p);
    }
}
