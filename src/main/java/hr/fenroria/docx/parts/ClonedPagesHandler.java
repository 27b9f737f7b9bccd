package hr.fenroria.docx.parts;

/**
 * Hands each clone its pages: for a (templater, index) pair from zipWithIndex, the pages copied
 * with that index are registered in that templater (through CloneRegistrar, which takes the pair
 * as (index, templater)).
 */
public final class ClonedPagesHandler extends AbstractFunction implements Function {
    private final CloneRegistrar registrar;

    public ClonedPagesHandler(NodeCursor pages) {
        this.registrar = new CloneRegistrar(pages);
    }

    public final Object apply(Object value) {
        Pair pair = (Pair) value;
        if (pair == null) {
            throw new MatchFailure(pair);
        }
        // Either order is accepted; the templater is whichever side is not the index.
        if (pair.first() instanceof XmlTemplater) {
            return registrar.apply(new Pair(pair.second(), pair.first()));
        }
        return registrar.apply(pair);
    }
}
