/*
 * Removes each merge entry that encloses the given range, both from the editor's list and from its
 * mergeCells parent element, then updates that parent's count. The test runs the opposite way to
 * MergeCellCopier: here the entry must contain range.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Removes a matching merge cell entry from the editor and from the document.
 */
public final class MergeCellRemover
    extends FunctionBase
    implements SerializableMarker
{
    private MergeCellEditor editor;

    private CellRange range;

    public final Object apply(Object o)
    {
        MergeCellRange mrc = (MergeCellRange) o;
        if(mrc.range.encloses(range)) {
            // The parent is read before the child is removed, because after removeChild the
            // element no longer has a parent.
            Element mergeCellsEl = OoxmlUtil.wrapNode(mrc.element.getParentNode()).asElement();
            editor.mergeCells.remove(mrc);
            mergeCellsEl.removeChild(mrc.element);
            // If the container is now empty, updateCount removes it from the sheet.
            MergeCellCountUpdater.updateCount(mergeCellsEl);
        }
        return UnitValue.VALUE;
    }

    public MergeCellRemover(MergeCellEditor _editor, CellRange _range)
    {
        if(_editor == null)  throw new NullPointerException();
        editor = _editor;
        range = _range;
    }

}
