package hr.fenroria.docx.parts;

/**
 * A read-only map of values by name, which MapTagResolver binds like a java.util.Map.
 * {@link LookupBuilder} is the implementation.
 */
public interface Lookup {
    /** The value under key; throws NoSuchElementException when there is none. */
    Object apply(Object key);

    /** The keys, in insertion order. */
    SequenceBase entries();

    /** Calls fn with Pair(key, value) for each entry, in insertion order. */
    void forEach(Function fn);
}
