package hr.fenroria.docx.parts;

/** A sequence name of the implementation; every sequence is a {@link SequenceBase}. */
public interface Traversable extends Traversal {
}
