package hr.fenroria.docx.parts;

/**
 * Base of the serializable one-argument step objects; subclasses implement apply.
 */
public abstract class AbstractUnaryFunction implements Function, UnaryFunction {
    public abstract Object apply(Object x);
}
