package hr.fenroria.docx.parts;

/**
 * Shifts the merge entries that start within the given rows.
 */
public final class MergeCellRowShifter
    extends FunctionBase
    implements SerializableMarker
{
    private CellRange range;

    private int minRow;

    private int maxRow;

    private int newRow;

    public final Object apply(Object o)
    {
        MergeCellRange mrc = (MergeCellRange) o;
        // An entry moves with the rows it starts in: whole rows minRow..maxRow move, in every
        // column. For example, with minRow 5 and maxRow 10, an entry on rows 4 to 6 stays put and
        // one on rows 10 to 11 moves.
        // Entries on other sheets stay put.
        if(range.sameSheet(mrc.range) && (mrc.range.getStartRow() >= minRow) && (mrc.range.getStartRow() <= maxRow)) {
            mrc.range.shiftRows(newRow);
            // Keeps the element's ref in step with the shifted range.
            mrc.writeRefAttribute();
        }
        return UnitValue.VALUE;
    }

    public MergeCellRowShifter(CellRange _range, int _minRow, int _maxRow, int _newRow)
    {
        range = _range;
        minRow = _minRow;
        maxRow = _maxRow;
        newRow = _newRow;
    }

}
