package hr.fenroria.docx.parts;

/**
 * Makes type tokens (see TypeToken) for toArray and the array builders.
 */
public final class ClassTagFactory {

    /** The token of the given class. */
    public static TypeToken forClass(Class<?> type) {
        return new TypeToken(type);
    }
}
