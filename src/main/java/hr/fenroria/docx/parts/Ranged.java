package hr.fenroria.docx.parts;

/**
 * A value with a range. Marker supertype.
 */
public interface Ranged {
}
