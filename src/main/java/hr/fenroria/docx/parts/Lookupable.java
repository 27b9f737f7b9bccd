package hr.fenroria.docx.parts;

/**
 * A structure that can be looked into. Marker supertype.
 */
public interface Lookupable {
}
