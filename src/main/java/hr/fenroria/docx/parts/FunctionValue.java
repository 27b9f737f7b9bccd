package hr.fenroria.docx.parts;

/**
 * A partial function whose domain is given by test (isDefinedAt); compose runs a next step on
 * its result, orElse falls back to another where it is not defined.
 */
public interface FunctionValue extends PartialFunctionLike {
    default boolean test(Object x) {
        return true;
    }

    default boolean isDefinedAt(Object x) {
        return test(x);
    }

    /** This function, then next on its result; defined where this is. */
    default FunctionValue compose(Function next) {
        return FunctionSupport.compose(this, next);
    }

    /** This function where it is defined, else other. */
    default FunctionValue orElse(FunctionValue other) {
        return FunctionSupport.orElse(this, other);
    }
}
