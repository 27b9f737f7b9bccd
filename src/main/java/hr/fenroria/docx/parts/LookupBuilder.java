package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A {@link Lookup} filled by put; made by LookupFactory.INSTANCE.create().
 */
public final class LookupBuilder implements Lookup {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

    public LookupBuilder() {
    }

    /** Puts value under key, replacing any earlier value, and returns this builder. */
    public final LookupBuilder put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    public final Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public final SequenceBase entries() {
        return new SequenceBase(entries.keySet());
    }

    public final void forEach(Function fn) {
        for (Map.Entry<Object, Object> e : new ArrayList<Map.Entry<Object, Object>>(entries.entrySet())) {
            fn.apply(new Pair(e.getKey(), e.getValue()));
        }
    }
}
