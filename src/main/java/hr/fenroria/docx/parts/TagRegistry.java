package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/**
 * The tags of a Word document: for each tag name, in the order the names were first seen, the
 * list of its occurrences (TemplateTableFiller) in document order.
 */
public final class TagRegistry extends AbstractFunction implements Function {
    private final LinkedHashMap<Object, Object> entries;

    public TagRegistry(byte unused) {
        this.entries = new LinkedHashMap<Object, Object>();
    }

    /** The value under the key; an unknown key throws NoSuchElementException. */
    public final Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public final Maybe get(Object key) {
        return entries.containsKey(key) ? new Present(entries.get(key)) : Absent.MODULE$;
    }

    public final void put(Object key, Object value) {
        entries.put(key, value);
    }

    /** Drops the key; gives the value it had, if any. */
    public final Maybe remove(Object key) {
        return entries.containsKey(key) ? new Present(entries.remove(key)) : Absent.MODULE$;
    }

    /** The tag names, in the order they were first registered. */
    public final NodeStream keys() {
        return (NodeStream) new SequenceBase(new ArrayList<Object>(entries.keySet()));
    }
}
