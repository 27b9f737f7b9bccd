package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Copies a matching merge cell entry, shifting the copy by the given number of rows.
 */
public final class MergeCellCopier
    extends FunctionBase
    implements SerializableMarker
{
    private MergeCellEditor editor;

    private CellRange range;

    private int offset;

    public final Object apply(Object o)
    {
        MergeCellRange mrc = (MergeCellRange) o;
        // Only entries that lie inside the copied block are duplicated.
        if(range.encloses(mrc.range)) {
            // The deep clone keeps the original's attributes and children; the copy's sheet is
            // taken from the source range.
            MergeCellRange newMrc = new MergeCellRange(editor, OoxmlUtil.wrapNode(mrc.element.cloneNode(true)).asElement(), mrc.range.getSheet());
            newMrc.range.shiftRows(offset);
            editor.mergeCells.append(newMrc);
            // ref is written after the shift, so the attribute names the moved rows.
            newMrc.writeRefAttribute();
            Element mergeCellsEl = OoxmlUtil.wrapNode(mrc.element.getParentNode()).asElement();
            // The copy goes into the same mergeCells container as the source, and the count is
            // then recomputed to include it.
            mergeCellsEl.appendChild(newMrc.element);
            MergeCellCountUpdater.updateCount(mergeCellsEl);
        }
        return UnitValue.VALUE;
    }

    public MergeCellCopier(MergeCellEditor _editor, CellRange _range, int _offset)
    {
        if(_editor == null)  throw new NullPointerException();
        editor = _editor;
        range = _range;
        offset = _offset;
    }

}
