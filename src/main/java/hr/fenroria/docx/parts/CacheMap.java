package hr.fenroria.docx.parts;

/**
 * A mutable cache of values by key (SharedStringTable keeps each shared string's text and text
 * nodes in two of these). Entries are added as Pair(key, value).
 */
public final class CacheMap extends HashTable {
    /** Adds Pair(key, value), replacing any value under the key, and returns this map. */
    public final CacheMap add(Pair entry) {
        put(entry.first(), entry.second());
        return this;
    }
}
