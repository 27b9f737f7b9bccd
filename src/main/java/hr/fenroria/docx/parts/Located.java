package hr.fenroria.docx.parts;

/**
 * A value with a location. Marker supertype.
 */
public interface Located {
}
