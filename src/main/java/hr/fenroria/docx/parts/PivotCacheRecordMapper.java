/*
 * Middle step of the pivot cache load: for the part found by PivotCacheLoadMapper's name lookup,
 * it keeps the root's child elements accepted by TypeAttributeMatcher and turns each of them into
 * an entry through PivotCacheResolver.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

/**
 * Maps the matching child elements of a part's root element to pivot cache entries.
 */
public final class PivotCacheRecordMapper
    extends FunctionBase
    implements SerializableMarker
{
    public final PivotCacheLoadMapper loader;

    public final DocumentPart part;

    public final Object apply(Object o){
        DocumentPart p = (DocumentPart) o;
        // p is the looked-up part passed in here, which can differ from the part field captured
        // from the mapper.
        return OoxmlUtil.wrapNode((Node)p.getRootElement()).childElements().filter(new TypeAttributeMatcher()).map(new PivotCacheResolver(this), ConstantSet.MODULE$.builderFactory());
    }

    public PivotCacheRecordMapper(PivotCacheLoadMapper _$outer, DocumentPart _part)
    {
        if(_$outer == null)  throw new NullPointerException();
        loader = _$outer;
        part = _part;
    }

}
