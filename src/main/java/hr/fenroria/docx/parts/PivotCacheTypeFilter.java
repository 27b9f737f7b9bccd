package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

/**
 * Pairs the part with each child element of its root whose Type matches the pivot table relationship type.
 */
public final class PivotCacheTypeFilter
    extends FunctionBase
    implements SerializableMarker
{
    public final Object apply(Object o)
    {
        DocumentPart part = (DocumentPart) o;
        // Each matching child is paired with the part it came from, and a root without matching
        // children gives an empty result.
        return OoxmlUtil.wrapNode((Node)part.getRootElement()).childElements().filter(new PivotTableRelTypeMatcher()).map(new PartElementPairer(part), ConstantSet.MODULE$.builderFactory());
    }

}
