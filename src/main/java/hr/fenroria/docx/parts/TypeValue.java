package hr.fenroria.docx.parts;

/**
 * A runtime type that can make arrays of itself (what toArray and the array builders take).
 */
public interface TypeValue {
    /** A new array of this type with the given length (an int[] for the int token). */
    Object newArray(int length);
}
