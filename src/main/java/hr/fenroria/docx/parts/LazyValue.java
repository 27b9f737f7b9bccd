package hr.fenroria.docx.parts;

/**
 * A value computed on demand by a no-argument function.
 */
public interface LazyValue {
    Object get();
}
