package hr.fenroria.docx.parts;

/**
 * A partial conversion step whose domain is given by isArrayLike (isDefinedAt).
 */
public interface Transformer extends Mapper {
    default boolean isArrayLike(Object x) {
        return true;
    }

    default boolean isDefinedAt(Object x) {
        return isArrayLike(x);
    }
}
