package hr.fenroria.docx.parts;

import java.util.HashSet;

/**
 * The names already visited during one reflective pass, so each is expanded only once.
 */
public class VisitedSet {
    private final HashSet<String> names = new HashSet<String>();

    /**
     * An empty set; the byte only tells this constructor apart.
     */
    public VisitedSet(byte unused) {
    }

    /** Adds the name; true when it was not there yet. */
    public final boolean add(String name) {
        return names.add(name);
    }

    public final boolean contains(String name) {
        return names.contains(name);
    }
}
