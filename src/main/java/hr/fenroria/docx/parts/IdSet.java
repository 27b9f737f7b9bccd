package hr.fenroria.docx.parts;

import java.util.LinkedHashSet;

/**
 * The set of hexadecimal ids already used in a numbering part (the nsid values of the
 * abstractNums). current() is the highest of them, from which new ids count up.
 */
public final class IdSet {
    private final LinkedHashSet<String> ids = new LinkedHashSet<String>();

    public IdSet() {
    }

    public final IdSet add(String id) {
        ids.add(id);
        return this;
    }

    public final IdSet addAll(Iterable<?> values) {
        for (Object id : values) {
            if (id != null) {
                ids.add(id.toString());
            }
        }
        return this;
    }

    public final boolean contains(String id) {
        return ids.contains(id);
    }

    /**
     * The id with the highest hexadecimal value, or "00000000" when the set holds none. Ids that
     * are not hexadecimal numbers are skipped.
     */
    public final Object current() {
        String best = null;
        long bestValue = -1L;
        for (String id : ids) {
            try {
                long value = Long.parseLong(id, 16);
                if (value > bestValue) {
                    bestValue = value;
                    best = id;
                }
            } catch (NumberFormatException e) {
                // not a hexadecimal id
            }
        }
        return best == null ? "00000000" : best;
    }
}
