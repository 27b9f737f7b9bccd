package hr.fenroria.docx.parts;

/** The children of a tree node, as a sequence. */
public interface ChildSequence extends Traversal {
}
