package hr.fenroria.docx.parts;

/** The column letters a row copy walks for each copied row. Every sequence is a {@link SequenceBase}. */
public interface RowOperations extends Traversal {
}
