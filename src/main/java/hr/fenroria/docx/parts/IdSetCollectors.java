package hr.fenroria.docx.parts;

/**
 * Makes the collector that turns a sequence of ids into an id set.
 */
public final class IdSetCollectors {
    public static final IdSetCollectors MODULE$ = new IdSetCollectors();

    private IdSetCollectors() {
    }

    /** The initial contents are given by the collected sequence, so the seed is not needed. */
    public IdSetCollector build(Object seed) {
        return new IdSetCollector();
    }
}
