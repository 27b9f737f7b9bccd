package hr.fenroria.docx.parts;

/**
 * Helpers that turn values into optional values.
 */
public final class MaybeUtil {
    public static final MaybeUtil MODULE$ = new MaybeUtil();

    private MaybeUtil() {
    }

    /** The optional value itself; null stands for Absent. */
    public static Maybe of(Maybe value) {
        return value == null ? Absent.MODULE$ : value;
    }

    /**
     * The result of a step as an optional value: a Maybe as it is, null as Absent, a sequence as
     * its first element, anything else as present.
     */
    public static Maybe fromResult(Object result) {
        if (result instanceof Maybe) {
            return (Maybe) result;
        }
        if (result == null) {
            return Absent.MODULE$;
        }
        if (result instanceof Traversal) {
            java.util.Iterator<Object> it = ((Traversal) result).iterator();
            return it.hasNext() ? new Present(it.next()) : (Maybe) Absent.MODULE$;
        }
        return new Present(result);
    }
}
