package hr.fenroria.docx.parts;

/**
 * A one-argument function that resolves a key (a name, a path, an index) to a value.
 */
public interface Resolver extends Function {
    /** Runs the function for an index, for its effect. */
    default void copyAt(int index) {
        apply(Integer.valueOf(index));
    }
}
