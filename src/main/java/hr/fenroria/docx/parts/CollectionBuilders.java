package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class CollectionBuilders {
    public static final CollectionBuilders MODULE$ = new CollectionBuilders();

    private CollectionBuilders() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
