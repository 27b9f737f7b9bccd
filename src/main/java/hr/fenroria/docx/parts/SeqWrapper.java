package hr.fenroria.docx.parts;

/** Wraps a sequence to convert it (toList gives an independent copy). */
public final class SeqWrapper {
    private final Traversal source;

    public SeqWrapper(Traversal source) {
        this.source = source;
    }

    public SequenceBase toList() {
        return new SequenceBase(source.asList());
    }
}
