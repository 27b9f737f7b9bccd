/*
 * Pairs a mergeCell element with the part it lives in and the range parsed from its ref attribute,
 * bound to a MergeCellEditor. The range is parsed once in the constructor. MergeCellCopier,
 * MergeCellRowShifter and MergeCellResizer change the range in place and then call
 * writeRefAttribute to push it back to the element.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * A single &lt;mergeCell&gt; together with its parsed CellRange.
 */
public final class MergeCellRange
    implements ProductLike, SerializableMarker
{
    /** The &lt;mergeCell&gt; element itself, carrying the ref attribute. */
    final Element element;

    private final DocumentPart part;

    /** The range parsed from the ref attribute. */
    final CellRange range;

    private MergeCellEditor editor;

    public final ItemIterator productIterator()
    {
        return LazyFactory.productIterator(this);
    }

    /**
     * Overwrites ref with the current range; without this call, edits to the range stay invisible
     * in the XML.
     */
    public final void writeRefAttribute()
    {
        element.setAttribute("ref", range.toRefString());
    }

    @Override
    public final int hashCode(){
        return RuntimeHelpers._hashCode(this);
    }

    @Override
    public final String toString(){
        return RuntimeHelpers._toString(this);
    }

    @Override
    public final boolean equals(Object o){
        if (this != o) {
            boolean equal;
            // Equality needs the same editor instance and looks only at element and part, not at
            // range, so editing the range never changes whether two entries are equal.
            if (o instanceof MergeCellRange && ((MergeCellRange) o).editor == editor) {
                MergeCellRange other = (MergeCellRange) o;
                boolean fieldsEqual = (other.element == null ? element == null : other.element.equals(element))
                        && (other.part == null ? part == null : other.part.equals(part));
                equal = fieldsEqual ? other.canEqual(this) : false;
            } else {
                equal = false;
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    public final String productPrefix(){
        return "MergeCellRange";
    }

    public final int productArity(){
        return 2;
    }

    public final Object productElement(int index){
        switch (index) {
            case 0:
                return element;
            case 1:
                return part;
            default:
                // Index 0 is the element and index 1 the part; the range is not a product element.
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    public final boolean canEqual(Object o){
        return o instanceof MergeCellRange;
    }

    public MergeCellRange(MergeCellEditor _editor, Element element, DocumentPart part)
    {
        this.element = element;
        this.part = part;
        if(_editor == null)  throw new NullPointerException();
        editor = _editor;
        // The range is derived from ref only here, so a later change to the attribute alone is not
        // seen by range.
        range = CellRangeUtil.parseRange(part, element.getAttribute("ref"));
    }

}
