/*
 * Second matching step: given a num element and its abstract id from AbstractNumMatcher, it finds
 * the abstractNum in parent.left and builds a NumberingMatch.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NumMatchProcessor extends AbstractFunction implements Function {
    
    public final Object apply(Object object) {
        Pair pair = (Pair) object;
        if (pair == null) {
            throw new MatchFailure(pair);
        }
        // Only the first abstractNum whose id equals the pair's second value is passed to
        // NumReplacementFactory.
        return (NodeCursor) parent.left.find(new AbstractNumIdEquals((String) pair.second())).first().buildWith(new NumReplacementFactory(this, (Element) pair.first(), (String) pair.second()),
                ConstantSet.MODULE$.empty());
    }
    
    public final Element element;
    
    public final String name;
    
    private AbstractNumMatcher parent;
    
    public NumMatchProcessor(AbstractNumMatcher parent, Element element, String name) {
        
        this.parent = parent;
        this.element = element;
        this.name = name;
    }
}
