/*
 * Orders numbers by numeric value and everything else through its own compareTo, for sorting and
 * extremes.
 */
package hr.fenroria.docx.parts;

import java.util.Comparator;

/**
 * The natural ordering of numbers (and of other Comparable values), passed to min, max and sortBy.
 */
public final class NaturalOrdering implements Comparator<Object> {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            // One floating operand makes it a double comparison: 2 against 2.5 gives 2.0 < 2.5,
            // where longValue would truncate both to 2.
            if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        // A non-Number a must be Comparable, else ClassCastException.
        return ((Comparable) a).compareTo(b);
    }
}
