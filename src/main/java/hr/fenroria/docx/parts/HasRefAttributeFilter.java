package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Keep only elements carrying a ref attribute.
 */
public final class HasRefAttributeFilter
    extends FunctionBase
    implements SerializableMarker
{
    public final Object apply(Object o){
        // This checks presence only, so an element with an empty ref still passes.
        return ((Element) o).hasAttribute("ref");
    }

}
