package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

/**
 * Predicate over a value, given its reference id and the templater.
 */
public interface ValueFilter {
    boolean evaluate(String refId, ITemplater map, Object value);

    /**
     * The first entry registered for tag in a spreadsheet tag table (tag to a LinkedList of
     * entries, in sheet order). With consume the entry is taken off the list, so the next lookup
     * gives the next occurrence. Absent for an unknown tag or an empty list.
     */
    static Maybe lookup(Buffer table, String tag, boolean consume) {
        final Maybe entry = table.get(tag);
        if (entry instanceof Present) {
            final java.util.LinkedList entries = (java.util.LinkedList) ((Present) entry).value();
            if (!entries.isEmpty()) {
                return new Present(consume ? entries.removeFirst() : entries.getFirst());
            }
        }
        return Absent.INSTANCE;
    }
}
