package hr.fenroria.docx.parts;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An immutable lookup built from (key, value) pairs (what toMap gives): get gives an optional
 * value, apply the value or NoSuchElementException.
 */
public final class ElementTuple implements Resolver2, Resolver {
    private final Map<Object, Object> entries;

    public ElementTuple(Map<?, ?> entries) {
        this.entries = new LinkedHashMap<Object, Object>(entries);
    }

    /** A lookup of the given Pair elements; a later pair replaces an earlier one's key. */
    public static ElementTuple fromPairs(Iterable<?> pairs) {
        Map<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Object o : pairs) {
            Pair p = (Pair) o;
            m.put(p.first(), p.second());
        }
        return new ElementTuple(m);
    }

    public Maybe get(Object key) {
        if (!entries.containsKey(key)) {
            return Absent.MODULE$;
        }
        return new Present(entries.get(key));
    }

    public Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }
}
