package hr.fenroria.docx.parts;

/**
 * A node of the sequence / tree structures. Marker supertype.
 */
public interface Node {
}
