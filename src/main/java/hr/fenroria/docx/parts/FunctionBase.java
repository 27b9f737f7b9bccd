package hr.fenroria.docx.parts;

/**
 * Base of the serializable one-argument step objects; subclasses implement apply.
 */
public abstract class FunctionBase implements Function {
    public abstract Object apply(Object x);
}
