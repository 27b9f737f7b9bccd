package hr.fenroria.docx.parts;

/** A sequence of defined names (SharedTextCell) picked from the workbook's formula set. Every sequence is a {@link SequenceBase}. */
public interface FormulaSetHolder extends Traversal {
}
