/*
 * Maps a HeaderFooterResult to the index of its element. It walks the element's
 * ancestors-and-self, takes the first one ElementLookup accepts, pairs that element with its index
 * via ElementIndexer, and then copies those pairs through PairCopier.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

public final class ElementMapper extends AbstractFunction implements Function {
    public final NodeCursor elements;

    public final Object apply(Object value) {
        HeaderFooterResult result = (HeaderFooterResult) value;
        if (result != null) {
            return (NodeCursor) ((NodeList) OoxmlUtil.wrapNode((Node) result.element()).ancestorsAndSelf()
                    .findFirst(new ElementLookup(this)).stream()
                    .fold(new ElementIndexer(this), ConstantSet.MODULE$.empty()))
                    .fold(new PairCopier(), ConstantSet.MODULE$.empty());
        } else {
            // A null result throws MatchFailure.
            throw new MatchFailure(result);
        }
    }

    public ElementMapper(NodeCursor elements) {
        super();
        this.elements = elements;
    }
}
