package hr.fenroria.docx.parts;

/**
 * A partial narrowing step whose domain is given by isElement (isDefinedAt).
 */
public interface Transform extends PartialFunctionLike {
    default boolean isElement(Object x) {
        return true;
    }

    default boolean isDefinedAt(Object x) {
        return isElement(x);
    }
}
