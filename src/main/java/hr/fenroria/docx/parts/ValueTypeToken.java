package hr.fenroria.docx.parts;

/**
 * The type token of a primitive type (int): newArray makes a primitive array.
 */
public class ValueTypeToken extends TypeToken {
    public static final ValueTypeToken INT = new ValueTypeToken(int.class);
    public static final ValueTypeToken BYTE = new ValueTypeToken(byte.class);

    public ValueTypeToken(Class<?> primitive) {
        super(primitive);
    }
}
