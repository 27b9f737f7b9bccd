package hr.fenroria.docx.parts;

/**
 * Thrown by a step object given a value it has no case for (a partial function applied outside
 * its domain, or a null where a value is required).
 */
public final class MatchFailure extends RuntimeException {
    public MatchFailure(Object value) {
        super(describe(value));
    }

    private static String describe(Object value) {
        if (value == null) {
            return "null";
        }
        return value.toString() + " (of class " + value.getClass().getName() + ")";
    }
}
