package hr.fenroria.docx.parts;

/**
 * Wraps a value that may be null as an optional value.
 */
public final class OptionOps {

    /** Absent for null, else the value as present. */
    public static Maybe of(Object value) {
        return value == null ? (Maybe) Absent.MODULE$ : new Present(value);
    }
}
