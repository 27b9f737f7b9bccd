package hr.fenroria.docx.parts;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/**
 * The mutable hash map of the implementation. Keys keep their insertion order, so keys() is
 * stable. Lookups return Maybe; keys() returns a sequence. TagRegistry and CacheMap are such tables.
 */
public class HashTable implements KeyedTable {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

    public HashTable() {
    }

    /**
     * An empty table; the byte only tells this constructor apart.
     */
    public HashTable(byte unused) {
    }

    public final Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public final Maybe get(Object key) {
        return entries.containsKey(key) ? new Present(entries.get(key)) : Absent.MODULE$;
    }

    public final Maybe put(Object key, Object value) {
        Maybe previous = get(key);
        entries.put(key, value);
        return previous;
    }

    public final Maybe remove(Object key) {
        Maybe previous = get(key);
        entries.remove(key);
        return previous;
    }

    public final SequenceBase keys() {
        return new SequenceBase(entries.keySet());
    }
}
