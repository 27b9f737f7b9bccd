package hr.fenroria.docx.parts;

/**
 * A structure whose elements can be enumerated. Marker supertype.
 */
public interface Enumerable {
}
