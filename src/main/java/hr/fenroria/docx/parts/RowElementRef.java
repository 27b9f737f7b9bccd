/*
 * Value type pairing a DOM row element with an index. Equality, hashing and printing are
 * product-style like RowElement's, but the element comes first. productPrefix returns the same
 * string as RowElement's.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowElementRef implements Product, Function {
    /**
     * Package-private; equality compares the element with its equals method and the index with ==.
     */
    final Element element;
    final int index;

    public final Lazy productIterator() {
        return LazyFactory.asLazy(this);
    }

    @Override
    public final int hashCode() {
        return ProductSupport.hashCode(this);
    }

    @Override
    public final String toString() {
        return ProductSupport.toString(this);
    }

    @Override
    public final boolean equals(Object x) {
        boolean z;
        if (this != x) {
            if (x instanceof RowElementRef) {
                RowElementRef other = (RowElementRef) x;
                Element otherElement = other.element;
                // The element is compared first, null-safely, then the index; canEqual on the
                // other object decides last.
                boolean same = (otherElement == null ? this.element == null : otherElement.equals(this.element))
                        && other.index == this.index;
                z = same ? ((RowElementRef) x).canEqual(this) : false;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public final String productPrefix() {
        return "RowElement";
    }

    public final int productArity() {
        return 2;
    }

    /**
     * Index 0 yields the element and 1 the boxed index, the reverse of RowElement's order.
     */
    public final Object productElement(int i0) {
        switch (i0) {
            case 0:
                return this.element;
            case 1:
                return this.index;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(i0).toString());
        }
    }

    public final boolean canEqual(Object obj) {
        return obj instanceof RowElementRef;
    }

    public RowElementRef(TableEditor outer, Element element, int index) {
        this.element = element;
        this.index = index;
        // Only null-checked; the outer editor is not stored.
        if (outer == null) {
            throw new NullPointerException();
        }
    }
}
