/*
 * Last step of the merge-cell walk: turns one mergeCell element into a MergeCellRange, taking the
 * editor and part from the enclosing MergeCellNodeMapper.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Wraps a mergeCell element into a MergeCellRange.
 */
public final class MergeCellRangeMapper
    extends FunctionBase
    implements SerializableMarker
{
    private MergeCellNodeMapper parent;

    public final Object apply(Object o){
        Element element = (Element) o;
        // parent.outer.editor is the MergeCellEditor given to MergeCellFlatMapper.
        return new MergeCellRange(parent.outer.editor, element, parent.part);
    }

    public MergeCellRangeMapper(MergeCellNodeMapper _$outer)
    {
        if(_$outer == null)  throw new NullPointerException();
        parent = _$outer;
    }

}
