package hr.fenroria.docx.parts;

/**
 * A mutable table of values by key. {@link HashTable} is the implementation.
 */
public interface KeyedTable {
    /** The value under key; throws NoSuchElementException when there is none. */
    Object apply(Object key);

    /** The value under key as Present, or Absent. */
    Maybe get(Object key);

    /** Puts value under key and returns the value it replaced (Present) or Absent. */
    Maybe put(Object key, Object value);

    /** Removes the key and returns the value it held (Present) or Absent. */
    Maybe remove(Object key);

    /** The keys in insertion order. */
    SequenceBase keys();
}
