package hr.fenroria.docx.parts;

/**
 * A function that may be defined for only part of its inputs; apply outside that part throws
 * MatchFailure.
 */
public interface PartialFunctionLike extends Function {
    default boolean isDefinedAt(Object x) {
        return true;
    }
}
