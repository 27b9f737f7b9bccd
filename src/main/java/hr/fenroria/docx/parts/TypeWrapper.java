package hr.fenroria.docx.parts;

/**
 * Makes type tokens (see TypeToken) for toArray and the array builders.
 */
public final class TypeWrapper {

    /** The token of the given class. */
    public static TypeToken classType(Class<?> type) {
        return new TypeToken(type);
    }

    /** The token of a generic class; arrays of it are arrays of the raw class. */
    public static TypeToken parameterized(Class<?> raw, Object firstArgument, Object otherArguments) {
        return new TypeToken(raw);
    }
}
