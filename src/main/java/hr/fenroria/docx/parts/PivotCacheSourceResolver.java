/*
 * Resolves one pivotTable together with its cache definition. It reads the location child and
 * parses its ref into range against the part, finds the worksheetSource, and looks up its sheet
 * through resolver. When the source also has a ref, it pairs that ref with the resolved sheet to
 * parse records.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Resolves one pivotTable to its location and source range.
 */
public final class PivotCacheSourceResolver
{
    final DocumentPart part;

    final Element location;

    final Maybe cacheSource;

    final CellRange range;

    final Maybe worksheetSource;

    final Maybe records;

    public PivotCacheSourceResolver(DocumentPart _part, Element pivotTable, Element cacheDefinition, Resolver resolver)
    {
        part = _part;
        // The location child is treated as mandatory, through requireChild.
        location = OoxmlUtil.wrapNode((Node)pivotTable).requireChild("location");
        cacheSource = PivotSourceUtil.findCacheSource(cacheDefinition);
        pivotTable.getAttribute("name");
        range = CellRangeUtil.parseRange(_part, location.getAttribute("ref"));
        PivotSourceUtil.findSourceName(cacheSource);
        worksheetSource = PivotSourceUtil.findSourceSheet(cacheSource).flatMap(resolver).collect(new SourceValueExtractor());
        // records is present only when the source carries a ref and its sheet resolved to a part;
        // zipping two sequences of at most one element gives at most one pair, which headOption
        // takes.
        records = ((NodeList2)((NodeList2)OptionWrapper.toIterable(cacheSource.filter(new HasRefAttributeFilter())
).zip((IterableSource) worksheetSource.toOption(), ConstantSet.MODULE$.builderFactory())).map(new RefRangeResolver(), ConstantSet.MODULE$.builderFactory())).headOption();
    }

}
