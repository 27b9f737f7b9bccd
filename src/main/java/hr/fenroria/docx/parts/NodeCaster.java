package hr.fenroria.docx.parts;

/**
 * Maps a (sheet, index) entry of the sheet index to its sheet part.
 */
public final class NodeCaster extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        final Pair entry = (Pair) input;
        if (entry == null) {
            throw new MatchFailure(entry);
        }
        return entry.first();
    }

    public NodeCaster() {
        super();
    }
}
