package hr.fenroria.docx.parts;

/**
 * Base of the no-argument functions with a typed result; apply(Object) ignores its argument.
 */
public abstract class AbstractFunction0<T> implements Function, LazyValue {
    public abstract T apply();

    public Object apply(Object ignored) {
        return apply();
    }

    public Object get() {
        return apply();
    }
}
