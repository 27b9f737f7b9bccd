package hr.fenroria.docx.parts;

/**
 * The type tokens of the primitive types.
 */
public final class PrimitiveTypes {
    public static final PrimitiveTypes MODULE$ = new PrimitiveTypes();

    private PrimitiveTypes() {
    }

    public static ValueTypeToken intType() {
        return ValueTypeToken.INT;
    }
}
