package hr.fenroria.docx.parts;

/**
 * A lookup built from (key, value) pairs (what toMap gives): get gives an optional value, apply
 * the value or NoSuchElementException.
 */
public final class ElementTuple extends HashTable implements Resolver2, Resolver {
    /** A lookup of the given Pair elements; a later pair replaces an earlier one's key. */
    public static ElementTuple fromPairs(Iterable<?> pairs) {
        ElementTuple t = new ElementTuple();
        for (Object o : pairs) {
            t.put(((Pair) o).first(), ((Pair) o).second());
        }
        return t;
    }
}
