/*
 * Records an image by its document part, path, relationship id and order, bound to a
 * WorkbookReader owner. The getters expose each field, productElement indexes them 0 to 3 in that
 * order, and equals compares all four plus the owner's identity.
 */
package hr.fenroria.docx.parts;

public final class ImagePart
    implements ProductLike, SerializableMarker
{
    private final DocumentPart part;

    private final String path;

    private final String relId;

    private final int order;

    /**
     * Compared by reference in equals and not read anywhere else in this class.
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

    public final String getPath()
    {
        return path;
    }

    public final String getRelId()
    {
        return relId;
    }

    public final int getOrder()
    {
        return order;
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
            // The owner must be the very same instance, so another reader's ImagePart with
            // identical fields is unequal.
            if (o instanceof ImagePart && ((ImagePart) o).owner == owner) {
                ImagePart other = (ImagePart) o;
                // part, path and relId are compared null-aware, and order is compared as an int,
                // so two images differing only in order, such as 1 and 2, are unequal.
                boolean fieldsEqual = (other.part == null ? part == null : other.part.equals(part))
                        && (other.path == null ? path == null : other.path.equals(path))
                        && (other.relId == null ? relId == null : other.relId.equals(relId))
                        && other.order == order;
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
        return "ImagePart";
    }

    public final int productArity(){
        return 4;
    }

    public final Object productElement(int index){
        switch (index) {
            case 0:
                return part;
            case 1:
                return path;
            case 2:
                return relId;
            case 3:
                // order is boxed to an Integer when it is returned as an element.
                return order;
            default:
                // Indexes outside 0 to 3 throw IndexOutOfBoundsException carrying the index.
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    public final boolean canEqual(Object o){
        return o instanceof ImagePart;
    }

    public ImagePart(WorkbookReader _owner, DocumentPart part, String path, String relId, int order)
    {
        this.part = part;
        this.path = path;
        this.relId = relId;
        this.order = order;
        // A null owner aborts construction after the other fields have already been set.
        if(_owner == null)  throw new NullPointerException();
        owner = _owner;
    }

}
