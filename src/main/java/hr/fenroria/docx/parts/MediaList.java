package hr.fenroria.docx.parts;

/** A sequence name of the implementation (the nodes a resize produced); every sequence is a {@link SequenceBase}. */
public interface MediaList extends Traversal {
}
