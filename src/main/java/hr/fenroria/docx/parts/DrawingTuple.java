/*
 * Holds a document part together with a drawing id as a two-field product bound to a
 * WorkbookReader owner. productElement exposes the part at index 0 and the id at index 1, while
 * equals compares both fields and also requires the very same owner instance.
 */
package hr.fenroria.docx.parts;

public final class DrawingTuple
    implements ProductLike, SerializableMarker
{
    private final DocumentPart part;

    private final String drawingId;

    /**
     * The reader this tuple belongs to; equals compares it by reference, so tuples built by two
     * different readers never match even when part and drawingId are equal.
     */
    private WorkbookReader owner;

    public final ItemIterator productIterator()
    {
        return LazyFactory.productIterator(this);
    }

    public final DocumentPart getPart()
    {
        return part;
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
        // The same reference short-circuits to true; otherwise the other object must be a
        // DrawingTuple of the same owner, with null-aware equality on part and drawingId, and must
        // accept this object in canEqual.
        if (this != o) {
            boolean equal;
            if (o instanceof DrawingTuple && ((DrawingTuple) o).owner == owner) {
                DrawingTuple other = (DrawingTuple) o;
                boolean fieldsEqual = (other.part == null ? part == null : other.part.equals(part))
                        && (other.drawingId == null ? drawingId == null : other.drawingId.equals(drawingId));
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
        return "DrawingTuple";
    }

    public final int productArity(){
        return 2;
    }

    public final Object productElement(int index){
        switch (index) {
            case 0:
                return part;
            case 1:
                return drawingId;
            default:
                // Any index other than 0 or 1, for example 2, throws with the index as the
                // message.
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    public final boolean canEqual(Object o){
        return o instanceof DrawingTuple;
    }

    public DrawingTuple(WorkbookReader _owner, DocumentPart part, String drawingId)
    {
        this.part = part;
        this.drawingId = drawingId;
        // The fields are assigned before this check, but a null owner still aborts construction.
        if(_owner == null)  throw new NullPointerException();
        owner = _owner;
    }

}
