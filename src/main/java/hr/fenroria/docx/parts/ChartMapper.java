/*
 * Turns each root child of a part whose Type is the drawing relationship type into a pair of that
 * part and the child.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

public final class ChartMapper extends AbstractFunction implements Function {
    public final Object apply(Object a) {
        DocumentPart part = (DocumentPart)a;
        return (NodeCursor)OoxmlUtil.wrapNode((Node)part.getRootElement()).children().filter(new DrawingRelTypeFilter()).map(new ElementPairMapper(part), ConstantSet.MODULE$.empty());
    }
}
