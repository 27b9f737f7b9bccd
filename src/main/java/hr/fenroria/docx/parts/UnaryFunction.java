package hr.fenroria.docx.parts;

/**
 * A one-argument function that can also be run for an index.
 */
public interface UnaryFunction extends Function {
    default void applyIndex(int index) {
        apply(Integer.valueOf(index));
    }
}
