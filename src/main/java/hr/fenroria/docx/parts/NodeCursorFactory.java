package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class NodeCursorFactory {
    public static final NodeCursorFactory MODULE$ = new NodeCursorFactory();

    private NodeCursorFactory() {
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
