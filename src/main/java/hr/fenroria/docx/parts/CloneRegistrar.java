/*
 * Takes a pair of an index and a templater. It keeps the CloneData entries in its cursor whose
 * index matches, via IndexMatcher, and hands each of them to PartRegistrar to fill into that
 * templater.
 */
package hr.fenroria.docx.parts;

public final class CloneRegistrar extends AbstractFunction implements Function {
    private NodeCursor items;

    public final Object apply(Object value) {
        Pair pair = (Pair) value;
        if (pair != null) {
            XmlTemplater templater = (XmlTemplater) pair.second();
            // The pair order is index first, then templater. A null pair throws MatchFailure.
            int index = BoxesRunTime.unboxToInt(pair.first());
            ElementStream matching = (ElementStream) this.items
                    .filter(new IndexMatcher(index));
            matching.forEach(new PartRegistrar(templater));
            return BoxedUnit.UNIT;
        } else {
            throw new MatchFailure(pair);
        }
    }

    public CloneRegistrar(NodeCursor items) {
        super();
        this.items = items;
    }
}
