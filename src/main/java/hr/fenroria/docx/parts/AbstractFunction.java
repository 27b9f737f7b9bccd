package hr.fenroria.docx.parts;

/**
 * Base class of the one-argument step objects; subclasses implement {@link #apply(Object)}.
 */
public abstract class AbstractFunction implements Function, UnaryFunction, Resolver {
    public abstract Object apply(Object x);
}
