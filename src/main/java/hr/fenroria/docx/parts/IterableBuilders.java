package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class IterableBuilders {
    public static final IterableBuilders MODULE$ = new IterableBuilders();

    private IterableBuilders() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
