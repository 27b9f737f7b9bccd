package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class ItemCollections {
    public static final ItemCollections MODULE$ = new ItemCollections();

    private ItemCollections() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
