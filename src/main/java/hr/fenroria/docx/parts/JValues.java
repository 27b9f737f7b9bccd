package hr.fenroria.docx.parts;

/** A Java collection, array or single value as a sequence. */
public final class JValues {

    public static SequenceBase toIterable(Object values) {
        return new SequenceBase(SequenceBase.elementsOf(values));
    }
}
