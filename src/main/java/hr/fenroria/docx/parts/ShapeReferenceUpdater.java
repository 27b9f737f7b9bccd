package hr.fenroria.docx.parts;

import java.util.UUID;

import org.w3c.dom.Element;

/**
 * Points the element's type at typeRef. In the child elements' style attributes, replaces "#" plus
 * this element's id with "#" plus a new random "_x" id, which the element then carries.
 */
public final class ShapeReferenceUpdater extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element element = (Element) o;
        String id = element.getAttribute("id");
        String newId = new TextBuilder().append((Object) "_x").append((Object) UUID.randomUUID().toString()).toString();
        String oldRef = new TextBuilder().append((Object) "#").append((Object) id).toString();
        String newRef = new TextBuilder().append((Object) "#").append((Object) newId).toString();
        element.setAttribute("id", newId);
        element.setAttribute("type", typeRef);
        OoxmlUtil.wrapNode(element).childElementsList().forEach(new StyleReferenceReplacer(oldRef, newRef));
        return UnitResult.UNIT;
    }

    private String typeRef;

    public ShapeReferenceUpdater(String typeRef) {
        this.typeRef = typeRef;
    }
}
