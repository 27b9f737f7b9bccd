package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class Seqs {
    public static final Seqs MODULE$ = new Seqs();

    private Seqs() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
