package hr.fenroria.docx.parts;

import java.util.HashMap;
import java.util.NoSuchElementException;

/**
 * A mutable cache of values by key (SharedStringTable keeps each shared string's text and text
 * nodes in two of these). Entries are added as Pair(key, value).
 */
public final class CacheMap {
    private final HashMap<Object, Object> entries = new HashMap<Object, Object>();

    public CacheMap() {
    }

    /** Adds Pair(key, value), replacing any value under the key, and returns this map. */
    public final CacheMap add(Pair entry) {
        entries.put(entry.first(), entry.second());
        return this;
    }

    /** The value under key; throws NoSuchElementException when there is none. */
    public final Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public final Maybe get(Object key) {
        return entries.containsKey(key) ? new Present(entries.get(key)) : Absent.MODULE$;
    }

    /** Removes the key and returns the value it held (Present) or Absent. */
    public final Maybe remove(Object key) {
        Maybe previous = get(key);
        entries.remove(key);
        return previous;
    }
}
