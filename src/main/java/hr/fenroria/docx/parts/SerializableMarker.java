package hr.fenroria.docx.parts;

/**
 * Marks a step object or value record as serializable.
 */
public interface SerializableMarker extends java.io.Serializable {
}
