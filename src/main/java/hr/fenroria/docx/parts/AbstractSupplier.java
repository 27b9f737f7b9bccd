package hr.fenroria.docx.parts;

/**
 * Base of the suppliers: no-argument functions named get; apply(Object) ignores its argument.
 */
public abstract class AbstractSupplier implements Function, LazyValue {
    public abstract Object get();

    public Object apply(Object ignored) {
        return get();
    }
}
