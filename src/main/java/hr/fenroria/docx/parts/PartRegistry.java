package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of an OPC package in zip order, looked up by predicates over the parts.
 */
public final class PartRegistry {
    private final List<DocumentPart> parts = new ArrayList<DocumentPart>();

    public PartRegistry(Iterable<?> parts) {
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof DocumentPart) {
                    add((DocumentPart) part);
                }
            }
        }
    }

    /** Adds a part; a part with the same name replaces the old one in place. */
    public synchronized Object add(DocumentPart part) {
        for (int i = 0; i < parts.size(); i++) {
            String name = parts.get(i).getName();
            if (name != null && name.equals(part.getName())) {
                parts.set(i, part);
                return part;
            }
        }
        parts.add(part);
        return part;
    }

    /** Removes the part; returns whether it was there. */
    public synchronized Object removePart(DocumentPart part) {
        return Boolean.valueOf(parts.remove(part));
    }

    /** The first part the predicate accepts. */
    public synchronized Maybe find(Function predicate) {
        for (DocumentPart part : parts) {
            if (Boolean.TRUE.equals(predicate.apply(part))) {
                return new Present(part);
            }
        }
        return Absent.MODULE$;
    }

    public Maybe findByName(Function predicate) {
        return find(predicate);
    }

    public Maybe findFirstMatch(Function predicate) {
        return find(predicate);
    }

    public void forEach(Function action) {
        List<DocumentPart> copy;
        synchronized (this) {
            copy = new ArrayList<DocumentPart>(parts);
        }
        for (DocumentPart part : copy) {
            action.apply(part);
        }
    }

    public synchronized boolean isEmpty() {
        return parts.isEmpty();
    }

    public synchronized List<DocumentPart> asList() {
        return new ArrayList<DocumentPart>(parts);
    }
}
