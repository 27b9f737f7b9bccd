/*
 * Predicate over (key, value) pairs: true only when the expected tree holds the key and its stored
 * value equals the pair's value. Comparison is by reference first, then Values' numeric or
 * character equality, then equals. A missing key gives false, a null value matches only a null
 * stored value, and a null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class ValueEqualityFilter
        extends AbstractFunction
        implements Function {

    private MutableTree expected;

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            Object key = pair.first();
            Maybe actual;
            boolean equal;
            if ((actual = expected.lookup(key)) instanceof Present) {
                Object value = pair.second();
                Object stored = ((Present) actual).value();
                equal = value == stored ? true
                        : value == null ? false
                        : value instanceof Number ? Values.equalsNumber((Number) value, stored)
                        : value instanceof Character ? Values.equalsChar((Character) value, stored) : value.equals(stored);
            }
            else {
                equal = false;
            }
            return equal;
        }
        throw new MatchFailure(pair);
    }

    public ValueEqualityFilter(MutableTree expected) {
        this.expected = expected;
    }
}
