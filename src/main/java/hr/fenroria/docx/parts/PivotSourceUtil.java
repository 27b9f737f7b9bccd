package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Accessors for pivot cache and source definition metadata.
 */
public final class PivotSourceUtil
{
    public static PivotSourceUtil MODULE$;

    static {
        new PivotSourceUtil();
    }

    /** The highest cacheId among the package's pivot table parts. */
    public static int countCacheRecords(OpcPackage wb)
    {
        // Only parts with the pivot table content type are read; the highest cacheId is returned.
        return BoxesRunTime.unboxToInt(((NodeStream)wb.toXmlParts(SheetUtil.formulaSource((Object[]) new String[]{OoxmlContentTypes.MODULE$.getPivotTableType()})).map(new CacheIdLookup(), ConstantSet.MODULE$.builderFactory())).max(CountExtractor.MODULE$)
);
    }

    /** Locate the worksheetSource below the optional &lt;cacheSource&gt; of a pivotCacheDefinition. */
    public static Maybe findCacheSource(Element cacheDef)
    {
        Maybe cs;
        // Without a cacheSource child the result is Absent; with one, a worksheetSource child is
        // required beneath it.
        if(!(cs = (new XmlNodeWrapper(cacheDef)).findChild("cacheSource")).isEmpty()) {
            Element el = (Element)cs.get();
            return new Present((new XmlNodeWrapper(el)).requireChild("worksheetSource"));
        }
        return Absent.MODULE$;
    }

    /** The name attribute of the source element, if it has one. */
    public static Maybe findSourceName(Maybe source)
    {
        // An absent source stays absent, and a present source without a name attribute becomes
        // absent too.
        Maybe named = !source.isEmpty() && !((Element)source.get()).hasAttribute("name") ? Absent.MODULE$ : source;
        if(!named.isEmpty()) {
            return new Present(((Element)named.get()).getAttribute("name"));
        }
        return Absent.MODULE$;
    }

    /** The sheet attribute of the source element, if it has one. */
    public static Maybe findSourceSheet(Maybe source)
    {
        // An absent source stays absent, and a present source without a sheet attribute becomes
        // absent too.
        Maybe withSheet = !source.isEmpty() && !((Element)source.get()).hasAttribute("sheet") ? Absent.MODULE$ : source;
        if(!withSheet.isEmpty()) {
            return new Present(((Element)withSheet.get()).getAttribute("sheet"));
        }
        return Absent.MODULE$;
    }

    private PivotSourceUtil()
    {
        MODULE$ = this;
    }


    public static final PivotSourceUtil INSTANCE = MODULE$;
}
