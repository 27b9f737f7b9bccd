package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class SequenceFactory {
    public static final SequenceFactory MODULE$ = new SequenceFactory();

    private SequenceFactory() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
