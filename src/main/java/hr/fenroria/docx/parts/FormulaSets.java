package hr.fenroria.docx.parts;

/**
 * Makes the collector that turns a sequence of ids into an id set.
 */
public final class FormulaSets {
    public static final FormulaSets MODULE$ = new FormulaSets();

    private FormulaSets() {
    }

    /** The initial contents are given by the collected sequence, so the seed is not needed. */
    public NodeCollector build(Object seed) {
        return new NodeCollector();
    }
}
