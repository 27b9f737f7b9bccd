package hr.fenroria.docx.parts;

/**
 * Base of the one-argument step objects that take an int index. A subclass overrides one of the
 * int methods (accept, applyInt, or applyIndex and copyAt of its interfaces) and apply; each int
 * method runs apply with the boxed index unless overridden.
 */
public abstract class AbstractIntFunction implements Function, UnaryFunction, Resolver {
    public abstract Object apply(Object x);

    public void accept(int index) {
        apply(Integer.valueOf(index));
    }

    public void applyInt(int index) {
        apply(Integer.valueOf(index));
    }
}
