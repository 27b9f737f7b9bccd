package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class Builders {
    public static final Builders MODULE$ = new Builders();
    public static final Builders INSTANCE = MODULE$;

    private Builders() {
    }

    public SequenceBase defaultBuilder() {
        return ConstantSet.MODULE$;
    }
}
