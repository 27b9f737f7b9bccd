package hr.fenroria.docx.parts;

/**
 * A function of one argument: the common type of every step object in the implementation.
 */
public interface Function {
    Object apply(Object x);
}
