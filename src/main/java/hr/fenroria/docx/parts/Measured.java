package hr.fenroria.docx.parts;

/**
 * A value with a size. Marker supertype.
 */
public interface Measured {
}
