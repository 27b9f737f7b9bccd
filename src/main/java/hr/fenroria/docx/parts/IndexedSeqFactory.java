package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class IndexedSeqFactory {
    public static final IndexedSeqFactory MODULE$ = new IndexedSeqFactory();

    private IndexedSeqFactory() {
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
