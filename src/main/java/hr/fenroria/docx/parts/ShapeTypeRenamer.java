package hr.fenroria.docx.parts;

import java.util.UUID;

import org.w3c.dom.Element;

/**
 * Gives the element a fresh id of "_x" plus a random UUID, then points the nodes whose type
 * pointed at the old id at the new one.
 */
public final class ShapeTypeRenamer extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String newId = new TextBuilder().append((Object) "_x").append((Object) UUID.randomUUID().toString()).toString();
        // This is built before setAttribute so that it still holds the old id.
        String typeRef = new TextBuilder().append((Object) "#").append((Object) element.getAttribute(
                "id")).toString();
        element.setAttribute("id", newId);
        ((NodeCursor) nodes.filter(new TypeAttributeEquals(typeRef)).buildWith(new ElementCast(), ConstantSet.MODULE$.empty())).forEach(new ShapeReferenceUpdater("#" + newId));
        return UnitResult.UNIT;
    }
    
    private NodeCursor nodes;
    
    public ShapeTypeRenamer(NodeCursor nodes) {
        
        this.nodes = nodes;
    }
}
