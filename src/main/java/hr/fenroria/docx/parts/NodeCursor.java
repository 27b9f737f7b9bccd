package hr.fenroria.docx.parts;

/** A sequence name of the implementation; every sequence is a {@link SequenceBase}. */
public interface NodeCursor<T> extends Traversal, NodeStream<T>, NodeList2<T>, ElementStream<T>, NodeSequence,
        ElementList, NodeList {
}
