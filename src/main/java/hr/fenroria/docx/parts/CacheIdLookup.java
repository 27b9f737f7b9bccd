package hr.fenroria.docx.parts;

/**
 * Reads the numeric cacheId attribute of a part's root element.
 */
public final class CacheIdLookup
    extends FunctionBase
    implements SerializableMarker
{
    public final Object apply(Object o){
        DocumentPart p = (DocumentPart) o;
        // Expects the root of every pivot table part to carry a cacheId that SheetUtil.parseId can
        // read.
        return SheetUtil.parseId(p.getRootElement().getAttribute("cacheId")).get();
    }

}
