package hr.fenroria.docx.parts;

/**
 * Shifts merge entries below or matching a range whose rows lie within the given bounds.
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
        // An entry moves only if it lies below range or encloses it, and it must also fit inside
        // minRow..maxRow. For example, with minRow 5 and maxRow 10, an entry on rows 4 to 6 stays
        // put.
        if(((mrc.range.isBelow(range)) || (mrc.range.encloses(range))) && (mrc.range.getStartRow() >= minRow) && (mrc.range.getEndRow() <= maxRow)) {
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
