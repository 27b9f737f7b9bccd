package hr.fenroria.docx.parts;

public final class PivotCacheParts
{
    final DocumentPart part;

    final Buffer tableRef;

    final MutableSeq rowsVar;

    final MutableSeq colsVar;

    final MutableSeq filterVar;

    final MutableSeq sortVar;

    /**
     * tableRef and the four variable sequences always start empty and are filled later.
     */
    public PivotCacheParts(WorkbookReader _owner, DocumentPart _part)
    {
        part = _part;
        // A null owner is rejected before any collection is created; the part may be null.
        if(_owner == null)  throw new NullPointerException();
        tableRef = (Buffer) BufferFactory.MODULE$.apply((SequenceBase) EmptyList.MODULE$);
        rowsVar = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        colsVar = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        filterVar = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
        sortVar = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);
    }

}
