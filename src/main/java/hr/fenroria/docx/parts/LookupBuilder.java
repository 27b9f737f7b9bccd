package hr.fenroria.docx.parts;

/**
 * A {@link Lookup} filled by put; made by LookupFactory.INSTANCE.create().
 */
public final class LookupBuilder extends HashTable implements Lookup {
    /** Puts value under key, replacing any earlier value, and returns this builder. */
    public final LookupBuilder put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    public final SequenceBase entries() {
        return keys();
    }

    public final void forEach(Function fn) {
        for (Object key : keys()) {
            fn.apply(new Pair(key, apply(key)));
        }
    }
}
