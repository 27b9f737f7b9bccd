package hr.fenroria.docx.parts;

/** Reads a Java Iterable, Iterator or Enumeration into a sequence (held in a Present). */
public final class StreamFactory {
    public static final StreamFactory MODULE$ = new StreamFactory();
    public static final StreamFactory INSTANCE = MODULE$;

    private StreamFactory() {
    }

    public Present<SequenceBase> streamOf(Object source) {
        return new Present<SequenceBase>(new SequenceBase(SequenceBase.elementsOf(source)));
    }
}
