package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class NodeCursorFactory {
    public static final NodeCursorFactory MODULE$ = new NodeCursorFactory();
    public static final NodeCursorFactory INSTANCE = MODULE$;

    private NodeCursorFactory() {
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
