/*
 * Turns a (paragraph, numId) pair into NumberingMatch entries that link the paragraph to its num
 * element and to that num's abstractNum element.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class AbstractNumMatcher extends AbstractFunction implements Function {
    
    public final NodeCursor left;
    
    private NodeCursor right;
    
    public final Object apply(Object object) {
        Pair pair = (Pair) object;
        if (pair == null) {
            throw new MatchFailure(pair);
        }
        Element paragraph = (Element) pair.first();
        String numId = (String) pair.second();
        // right is searched for the first num with this id, and that num's first child's val
        // becomes the abstract id that NumMatchProcessor looks up in left.
        return (NodeCursor) ((ElementList) right.find(new NumIdEquals(numId)).first().buildWith(new NumberingStyleReader(), ConstantSet.MODULE$.empty())).flatMapWith(
                new NumMatchProcessor(this, paragraph, numId), ConstantSet.MODULE$.empty());
    }
    
    public AbstractNumMatcher(NodeCursor left, NodeCursor right) {
        
        this.left = left;
        this.right = right;
    }
}
