package hr.fenroria.docx.parts;

/**
 * Marks a step object as serializable.
 */
public interface SerialMarker extends java.io.Serializable {
}
