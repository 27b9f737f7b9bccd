/*
 * Groups a part with five collections that start empty and are filled after construction: a table
 * reference buffer and lists of drawings, charts, pivot tables and cache definitions. Each
 * instance gets its own fresh collections.
 */
package hr.fenroria.docx.parts;

public final class PivotCacheParts
{
    final DocumentPart part;

    final Buffer tableRef;

    final MutableSeq drawings;

    final MutableSeq charts;

    final MutableSeq pivotTables;

    final MutableSeq cacheDefinitions;

    /**
     * tableRef and the four part sequences always start empty and are filled later.
     */
    public PivotCacheParts(WorkbookReader _owner, DocumentPart _part)
    {
        part = _part;
        // The owner is only checked for null and is not kept; a null owner throws before any
        // collection is created.
        if(_owner == null)  throw new NullPointerException();
        tableRef = (Buffer) BufferFactory.MODULE$.apply((SequenceBase) EmptyList.MODULE$);
        drawings = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        charts = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        pivotTables = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        cacheDefinitions = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
    }

}
