package hr.fenroria.docx.parts;

/** The elements buffered under one cell reference (calcChain entries), moved with the cell. Every sequence is a {@link SequenceBase}. */
public interface CellGroup extends Traversal {
}
