package hr.fenroria.docx.parts;

/**
 * Maps a (sheet, index) entry of the sheet index to its sheet part: its key, as ValueUnwrapper.
 */
public final class NodeCaster extends ValueUnwrapper {
}
