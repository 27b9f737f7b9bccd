package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class BufferOps {
    public static final BufferOps MODULE$ = new BufferOps();
    public static final BufferOps INSTANCE = MODULE$;

    private BufferOps() {
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
