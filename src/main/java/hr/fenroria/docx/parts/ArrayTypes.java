package hr.fenroria.docx.parts;

/** The byte-array type token (for empty part contents). */
public final class ArrayTypes {
    public static final ArrayTypes MODULE$ = new ArrayTypes();

    private ArrayTypes() {
    }

    /** The element type of a byte array. */
    public Class<?> newArray() {
        return byte.class;
    }
}
