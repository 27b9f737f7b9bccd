package hr.fenroria.docx.parts;

/**
 * The tag names a templater holds (or a part of them, such as the tags under one prefix), read
 * with contains and exists. Every sequence is one (SequenceBase).
 */
public interface TagSet extends Traversal {
    boolean contains(Object tag);

    boolean exists(Function predicate);
}
