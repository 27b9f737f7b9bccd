package hr.fenroria.docx.parts;

/**
 * Evidence that a type conforms to another: the identity function.
 */
public final class TypeEvidence {

    /** The identity function, which views each element as the type it already is. */
    public static Function conforms() {
        return new IdentityFunction();
    }
}
