package hr.fenroria.docx.parts;

/** Orders sequences by a key: {@code collect(key).select(seq)} is seq sorted by key. */
public final class Aggregates {
    public static final Aggregates MODULE$ = new Aggregates();
    public static final Aggregates INSTANCE = MODULE$;

    private Aggregates() {
    }

    public Selector collect(Function key) {
        return new Selector(key);
    }

    /** Sorts what it selects by its key, in natural order of the keys. */
    public static final class Selector {
        private final Function key;

        public Selector(Function key) {
            this.key = key;
        }

        public SequenceBase select(Object elements) {
            return new SequenceBase(SequenceBase.elementsOf(elements)).sortBy(key, null);
        }
    }
}
