package hr.fenroria.docx.parts;

public abstract interface NodeSource
        extends Sourceable, Lookupable {
    public abstract Node getSource();

    /** Evaluates the source: the node it gives. */
    default Object evaluate() {
        return getSource();
    }
}
