package hr.fenroria.docx.parts;

/**
 * Keeps track of the merge cell ranges of a worksheet.
 */
public final class MergeCellEditor
{
    final MutableSeq mergeCells = (MutableSeq) MutableSeqFactory.MODULE$.apply(EmptyList.MODULE$);

    /** Duplicates the merge cells matching blockRange; see MergeCellCopier. */
    public final void copyMergeCells(CellRange blockRange, int targetStartRow)
    {
        // targetStartRow is passed on as the row offset that each enclosed entry's copy is
        // shifted by.
        mergeCells.seq().foreach(new MergeCellCopier(this, blockRange, targetStartRow));
    }

    /** The merge cell entries, under the names the editors use. */
    final MutableSeq cells = mergeCells;

    final MutableSeq workbook = mergeCells;

}
