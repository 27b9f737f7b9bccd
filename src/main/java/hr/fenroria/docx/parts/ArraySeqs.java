package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class ArraySeqs {
    public static final ArraySeqs MODULE$ = new ArraySeqs();

    private ArraySeqs() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
