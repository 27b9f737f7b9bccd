/*
 * Holds one named cell range found in a sheet part: its XML element, a name, the document part and
 * its CellRange, tied to the SheetLoader passed as outer. It follows the product pattern:
 * productArity, productElement and productPrefix expose the four values in a fixed order, while
 * hashCode and toString are delegated to ProductSupport.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RangeSource implements Product, Function {
    final Element element;
    final String name;
    final DocumentPart cursor;
    final CellRange span;
    /**
     * Compared by reference in equals, so the same four values under two different loaders are
     * still unequal; never null after construction.
     */
    private SheetLoader owner;

    public final Lazy toRangeView() {
        return LazyFactory.elementsOf(this);
    }

    @Override
    public final int hashCode() {
        return ProductSupport.MODULE$.hashOf(this);
    }

    @Override
    public final String toString() {
        return ProductSupport.MODULE$.describe(this);
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise every check below must pass for a
        // true result.
        if (this != o) {
            boolean result = false;
            if ((o instanceof RangeSource) && ((RangeSource) o).owner == owner) {
                RangeSource other = (RangeSource) o;
                Element otherElement = other.element;
                String otherName = other.name;
                DocumentPart otherCursor = other.cursor;
                CellRange otherSpan = other.span;
                boolean same;
                // Each of the four fields is compared null-safely in product order, and the first
                // mismatch skips the rest.
                if (otherElement == null) {
                    same = element == null;
                } else {
                    same = otherElement.equals(element);
                }
                if (same) {
                    if (otherName == null) {
                        same = name == null;
                    } else {
                        same = otherName.equals(name);
                    }
                    if (same) {
                        if (otherCursor == null) {
                            same = cursor == null;
                        } else {
                            same = otherCursor.equals(cursor);
                        }
                        if (same) {
                            if (otherSpan == null) {
                                same = span == null;
                            } else {
                                same = otherSpan.equals(span);
                            }
                            if (same) {
                                // The last step asks other.canEqual(this), which holds for any
                                // RangeSource.
                                result = other.canEqual(this);
                            }
                        }
                    }
                }
            }
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public final String productPrefix() {
        return "RangeSource";
    }

    public final int productArity() {
        return 4;
    }

    public final Object productElement(int n) {
        switch (n) {
            case 0:
                return element;
            case 1:
                return name;
            case 2:
                return cursor;
            case 3:
                return span;
            default:
                // Only 0 to 3 are valid, matching productArity 4; for example, index 4 throws with
                // the message "4".
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    public final boolean canEqual(Object o) {
        return (o instanceof RangeSource);
    }

    public RangeSource(SheetLoader outer, Element element, String name, DocumentPart cursor, CellRange span) {
        this.element = element;
        this.name = name;
        this.cursor = cursor;
        this.span = span;
        // The fields are set before this check, but a null outer still fails construction with
        // NullPointerException, so owner is never null.
        if (outer == null) {
            throw new NullPointerException();
        }
        owner = outer;
    }
}
