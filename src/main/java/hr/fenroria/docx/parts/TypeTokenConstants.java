package hr.fenroria.docx.parts;

/**
 * The constant type tokens: any reference type and int.
 */
public final class TypeTokenConstants {
    public static final TypeTokenConstants MODULE$ = new TypeTokenConstants();

    private TypeTokenConstants() {
    }

    public static TypeToken anyRefToken() {
        return ClassTag.MODULE$;
    }

    public static ValueTypeToken intToken() {
        return ValueTypeToken.INT;
    }
}
