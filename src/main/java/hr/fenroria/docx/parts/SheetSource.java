package hr.fenroria.docx.parts;

/**
 * Exposes the source nodes as a cursor of elements.
 */
public final class SheetSource {
    private final NodeList2 source;

    /**
     * Every node goes through ElementFunction, so one non-element node in the source makes loading
     * throw MatchFailure.
     */
    public final NodeCursor loadSheet() {
        return ((NodeStream) source.map(
            new ElementFunction(), ConstantSet.MODULE$.empty()
        )).cursor();
    }

    public SheetSource(NodeList2 source) {
        this.source = source;
    }

    /** The source nodes as a cursor of elements (see loadSheet). */
    public final NodeCursor asElementSeq() {
        return loadSheet();
    }

    /** The element nodes of the source, in order; other nodes (the document, text) are left out. */
    public final NodeCursor asList() {
        java.util.List<Object> elements = new java.util.ArrayList<Object>();
        for (Object node : source) {
            if (node instanceof org.w3c.dom.Element) {
                elements.add(node);
            }
        }
        return (NodeCursor) new SequenceBase(elements);
    }

    public final NodeCursor cursor() {
        return loadSheet();
    }
}
