package hr.fenroria.docx.parts;

/**
 * Base of the procedures run for an int index (applyInt / insertPageAt); apply takes the boxed
 * index.
 */
public abstract class AbstractIntProcedure extends AbstractIntFunction {
    public void insertPageAt(int index) {
        apply(Integer.valueOf(index));
    }
}
