package hr.fenroria.docx.parts;

/**
 * The type tokens of bytes, ints and objects.
 */
public final class Codec {
    public static final Codec MODULE$ = new Codec();
    public static final Codec INSTANCE = MODULE$;

    private Codec() {
    }

    /** Bytes (raw part content). */
    public static ValueTypeToken byteType() {
        return ValueTypeToken.BYTE;
    }

    public static ValueTypeToken intTag() {
        return ValueTypeToken.INT;
    }

    public static ValueTypeToken intType() {
        return ValueTypeToken.INT;
    }

    public static TypeToken objectTag() {
        return ClassTag.MODULE$;
    }
}
