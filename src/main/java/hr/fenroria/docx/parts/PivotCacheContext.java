/*
 * Holds the package and workbook view for pivot cache work, plus three lists that the constructor
 * creates empty: cacheTable, pending and ready. handlers refers to the same list object as
 * cacheTable, so anything added under either name is seen through both.
 */
package hr.fenroria.docx.parts;

/**
 * Pivot cache registry for a package.
 */
public final class PivotCacheContext
{
    public final OpcPackage workbook;

    public final WorkbookView sheetContext;

    final MutableSeq cacheTable;

    final Buffer pending;

    final Buffer ready;

    /**
     * Runs a PivotCacheSourceLookup over each cache definition node, handing it buf.
     */
    static void bindCells(Buffer buf, NodeList2 cacheDefs)
    {
        cacheDefs.foreach(new PivotCacheSourceLookup(buf));
    }

    public PivotCacheContext(OpcPackage _workbook, WorkbookView _sheetContext)
    {
        workbook = _workbook;
        sheetContext = _sheetContext;
        cacheTable = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        pending = (Buffer) BufferFactory.MODULE$.apply((SequenceBase) EmptyList.MODULE$);
        ready = (Buffer) BufferFactory.MODULE$.apply((SequenceBase) EmptyList.MODULE$);
        handlers = cacheTable;
    }

    /** The pivot tables' source resolvers (PivotCacheSourceResolver), kept in cacheTable. */
    final MutableSeq handlers;

}
