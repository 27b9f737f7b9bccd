package hr.fenroria.docx.parts;

/**
 * The immutable-sequence companion: its singleton is the empty sequence, which also serves as the
 * builder factory passed to map/flatMap.
 */
public interface ConstantSet extends Traversal {
    SequenceBase MODULE$ = new SequenceBase(java.util.Collections.emptyList());
    SequenceBase INSTANCE = MODULE$;

    /** The elements of a wrapped array, sequence or Maybe as an immutable sequence. */
    static SequenceBase of(Object elements) {
        return new SequenceBase(SequenceBase.elementsOf(elements));
    }

    static SequenceBase fromSeq(Object elements) {
        return of(elements);
    }

    /** The distinct elements, in first-seen order. */
    static SequenceBase setOf(Object elements) {
        return of(elements).distinct();
    }
}
