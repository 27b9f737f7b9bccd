package hr.fenroria.docx.parts;

/**
 * Base of the actions run for an int index (accept / acceptInt); apply takes the boxed index.
 */
public abstract class AbstractIntAction extends AbstractIntFunction {
    public void acceptInt(int index) {
        apply(Integer.valueOf(index));
    }
}
