package hr.fenroria.docx.parts;

/**
 * Wraps a value that may be null (or already optional) as an optional value.
 */
public final class Nullables {

    /** An optional value as it is, null as Absent, anything else as present. */
    public static Maybe wrap(Object value) {
        if (value instanceof Maybe) {
            return (Maybe) value;
        }
        return value == null ? (Maybe) Absent.MODULE$ : new Present(value);
    }
}
