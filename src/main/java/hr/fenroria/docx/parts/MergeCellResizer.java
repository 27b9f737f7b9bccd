package hr.fenroria.docx.parts;

/**
 * Extends merge entries whose last row lies between the start of otherRange and the end of range.
 */
public final class MergeCellResizer
    extends FunctionBase
    implements SerializableMarker
{
    private CellRange range;

    private CellRange otherRange;

    private int shift;

    public final Object apply(Object o)
    {
        MergeCellRange mrc = (MergeCellRange) o;
        // Only enclosing entries whose last row is at least otherRange's start row and at most
        // range's end row are extended.
        if((mrc.range.encloses(range)) && (mrc.range.getEndRow() <= range.getEndRow()) && (mrc.range.getEndRow() >= otherRange.getStartRow())) {
            mrc.range.extendRows(shift);
            // ref is rewritten after extendRows, so the element matches the changed range.
            mrc.writeRefAttribute();
        }
        return UnitValue.VALUE;
    }

    public MergeCellResizer(CellRange _range, CellRange _otherRange, int _shift)
    {
        range = _range;
        otherRange = _otherRange;
        shift = _shift;
    }

}
