package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers behind the partial-function steps (composition, int variants) and the element
 * views of the value records.
 */
public final class LazyFactory {

    /** first where it is defined, else other (the steps chain their cases this way). */
    public static FunctionSupport.Chain compose(Function first, Function other) {
        return FunctionSupport.orElse(first, other);
    }

    public static FunctionSupport.Chain composeWith(Function first, Function other) {
        return FunctionSupport.orElse(first, other);
    }

    public static FunctionSupport.Chain orElse(Function first, Function other) {
        return FunctionSupport.orElse(first, other);
    }

    /** first, then next on its result; defined where first is. */
    public static FunctionSupport.Chain andThen(Function first, Function next) {
        return FunctionSupport.andThen(first, next);
    }

    public static int applyInt(Function f, int x) {
        return FunctionSupport.applyAsInt(f, x);
    }

    public static void acceptInt(Function f, int x) {
        FunctionSupport.acceptInt(f, x);
    }

    public static void consumeInt(Function f, int x) {
        FunctionSupport.acceptInt(f, x);
    }

    public static void applyUnit(Function f, int x) {
        FunctionSupport.acceptInt(f, x);
    }

    /** The elements of a value record, in order. */
    public static Lazy asLazy(Product p) {
        return new Lazy(elements(p));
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

    static List<Object> elements(Product p) {
        int n = p.productArity();
        List<Object> items = new ArrayList<Object>(n);
        for (int i = 0; i < n; i++) {
            items.add(p.productElement(i));
        }
        return items;
    }
}
