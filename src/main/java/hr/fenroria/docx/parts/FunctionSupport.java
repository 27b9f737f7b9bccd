package hr.fenroria.docx.parts;

/**
 * Static helpers behind the composition methods of the step objects, and the one class
 * ({@link Chain}) of a composed step.
 */
public class FunctionSupport {

    /** Whether f is defined at x: a partial function says so, any other function is total. */
    public static boolean isDefinedAt(Function f, Object x) {
        return !(f instanceof PartialFunctionLike) || ((PartialFunctionLike) f).isDefinedAt(x);
    }

    /**
     * Evaluates a default given as a no-argument function (a supplier or thunk, or a step that
     * ignores its argument, such as a constant); any other value is returned as is.
     */
    public static Object force(Object value) {
        if (value instanceof LazyValue) {
            return ((LazyValue) value).get();
        }
        if (value instanceof Function) {
            return ((Function) value).apply(null);
        }
        return value;
    }

    /** first where it is defined, else second. */
    public static Chain orElse(Function first, Function second) {
        return new Chain(first, second, true);
    }

    /** first, then next on its result; defined where first is. */
    public static Chain compose(Function first, Function next) {
        return new Chain(first, next, false);
    }

    public static Chain andThen(Function first, Function next) {
        return new Chain(first, next, false);
    }

    public static int applyAsInt(Function f, int x) {
        return BoxesRunTime.unboxToInt(f.apply(Integer.valueOf(x)));
    }

    public static void acceptInt(Function f, int x) {
        f.apply(Integer.valueOf(x));
    }

    /**
     * Two steps joined either as a fallback (the second where the first is not defined) or in
     * sequence (the second on the first's result).
     */
    public static final class Chain implements FunctionValue, Transformer, Transform, Resolver, Mapping,
            UnaryFunction {
        private final Function first;
        private final Function second;
        private final boolean fallback;

        Chain(Function first, Function second, boolean fallback) {
            if (first == null || second == null) {
                throw new NullPointerException();
            }
            this.first = first;
            this.second = second;
            this.fallback = fallback;
        }

        public boolean isDefinedAt(Object x) {
            if (fallback) {
                return FunctionSupport.isDefinedAt(first, x) || FunctionSupport.isDefinedAt(second, x);
            }
            return FunctionSupport.isDefinedAt(first, x);
        }

        public boolean test(Object x) {
            return isDefinedAt(x);
        }

        public boolean isElement(Object x) {
            return isDefinedAt(x);
        }

        public boolean isArrayLike(Object x) {
            return isDefinedAt(x);
        }

        public Object apply(Object x) {
            if (fallback) {
                return FunctionSupport.isDefinedAt(first, x) ? first.apply(x) : second.apply(x);
            }
            if (!FunctionSupport.isDefinedAt(first, x)) {
                throw new MatchFailure(x);
            }
            return second.apply(first.apply(x));
        }
    }
}
