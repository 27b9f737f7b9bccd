package hr.fenroria.docx.parts;

/**
 * Base of the procedures run for an int index (applyInt / insertPageAt); apply takes the boxed
 * index.
 */
public abstract class AbstractIntProcedure implements Function, UnaryFunction {
    public abstract Object apply(Object x);

    public void applyInt(int index) {
        apply(Integer.valueOf(index));
    }

    public void insertPageAt(int index) {
        apply(Integer.valueOf(index));
    }
}
