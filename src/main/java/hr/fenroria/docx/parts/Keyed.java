package hr.fenroria.docx.parts;

/**
 * A value identified by a key. Marker supertype.
 */
public interface Keyed {
}
