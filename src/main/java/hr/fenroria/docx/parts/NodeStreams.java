package hr.fenroria.docx.parts;

/** Builder factory for map/flatMap: its builders build a sequence ({@link SequenceBase}). */
public final class NodeStreams {
    public static final NodeStreams MODULE$ = new NodeStreams();

    private NodeStreams() {
    }

    public SequenceBase empty() {
        return ConstantSet.MODULE$;
    }
}
