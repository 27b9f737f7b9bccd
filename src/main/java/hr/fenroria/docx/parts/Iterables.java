package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class Iterables {
    public static final Iterables MODULE$ = new Iterables();

    private Iterables() {
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }
}
