package hr.fenroria.docx.parts;

/** A sequence of formula sources: defined names, expressions or content-type names. Every sequence is a {@link SequenceBase}. */
public interface FormulaSource extends Traversal {
}
