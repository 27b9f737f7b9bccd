package hr.fenroria.docx.parts;

/**
 * Makes type tokens (see TypeToken) for toArray and the array builders.
 */
public final class TypeTokens {
    public static final TypeTokens MODULE$ = new TypeTokens();

    private TypeTokens() {
    }

    /** The token of the given class. */
    public static TypeToken of(Class<?> type) {
        return new TypeToken(type);
    }

    /** The token of a generic class; arrays of it are arrays of the raw class. */
    public static TypeToken parameterized(Class<?> raw, Object firstArgument, Object otherArguments) {
        return new TypeToken(raw);
    }
}
