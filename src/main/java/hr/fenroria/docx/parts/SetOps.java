package hr.fenroria.docx.parts;

/** Live sequence view of a Java collection used as a set. */
public final class SetOps {

    public static SequenceBase wrap(Object collection) {
        return SequenceBase.view(collection);
    }
}
