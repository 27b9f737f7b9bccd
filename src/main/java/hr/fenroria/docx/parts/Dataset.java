package hr.fenroria.docx.parts;

/** A sequence of values read from workbook elements, such as the sheetIds of the sheets. Every sequence is a {@link SequenceBase}. */
public interface Dataset extends Traversal {
}
