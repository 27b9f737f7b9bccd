package hr.fenroria.docx.parts;

/**
 * A value with a source. Marker supertype.
 */
public interface Sourceable {
}
