package hr.fenroria.docx.parts;

/**
 * Static helpers behind the composition methods of the conversion steps (Transformer).
 */
public final class TransformerSupport {

    public static FunctionSupport.Chain orElse(Function first, Function second) {
        return FunctionSupport.orElse(first, second);
    }

    public static FunctionSupport.Chain andThen(Function first, Function next) {
        return FunctionSupport.andThen(first, next);
    }

    public static int applyAsInt(Function f, int x) {
        return FunctionSupport.applyAsInt(f, x);
    }

    public static void acceptInt(Function f, int x) {
        FunctionSupport.acceptInt(f, x);
    }
}
