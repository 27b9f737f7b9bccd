package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class IndexedSeqOps {
    public static final IndexedSeqOps MODULE$ = new IndexedSeqOps();
    public static final IndexedSeqOps INSTANCE = MODULE$;

    private IndexedSeqOps() {
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
