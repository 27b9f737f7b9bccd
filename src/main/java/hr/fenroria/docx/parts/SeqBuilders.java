package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class SeqBuilders {
    public static final SeqBuilders MODULE$ = new SeqBuilders();

    private SeqBuilders() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
