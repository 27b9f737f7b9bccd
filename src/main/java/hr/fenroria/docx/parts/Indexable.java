package hr.fenroria.docx.parts;

/**
 * A structure whose elements can be indexed. Marker supertype.
 */
public interface Indexable {
}
