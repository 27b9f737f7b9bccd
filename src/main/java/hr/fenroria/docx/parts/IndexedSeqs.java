package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class IndexedSeqs {
    public static final IndexedSeqs MODULE$ = new IndexedSeqs();

    private IndexedSeqs() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
