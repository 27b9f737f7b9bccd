package hr.fenroria.docx.parts;

/**
 * Base of the actions run for an int index (accept / acceptInt); apply takes the boxed index.
 */
public abstract class AbstractIntAction implements Function, UnaryFunction {
    public abstract Object apply(Object x);

    public void accept(int index) {
        apply(Integer.valueOf(index));
    }

    public void acceptInt(int index) {
        apply(Integer.valueOf(index));
    }
}
