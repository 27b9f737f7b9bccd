/*
 * Supplier that evaluates its NodeSource on every get, which by default returns the source's node;
 * a null source is rejected at construction.
 */
package hr.fenroria.docx.parts;

public final class ValueSupplier
        extends AbstractSupplier
        implements Function {

    private NodeSource source;

    public final Object get() {
        return source.evaluate();
    }

    public ValueSupplier(NodeSource source) {
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }
}
