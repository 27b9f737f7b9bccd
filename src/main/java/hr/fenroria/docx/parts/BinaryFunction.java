package hr.fenroria.docx.parts;

/**
 * A function of two arguments.
 */
public interface BinaryFunction {
    Object apply(Object first, Object second);
}
