/*
 * Holds an optional table and an element as a two-field record with value equality. equals
 * compares both fields null-safely and then calls the other object's canEqual. hashCode and
 * toString come from ProductSupport, and productElement exposes the fields at indexes 0 and 1.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowSearch implements Product, Function {
    private final Maybe table;
    private final Element element;

    public final Lazy asRowSearch() {
        return LazyFactory.of(this);
    }

    public final Maybe getTable() {
        return table;
    }

    public final Element getElement() {
        return element;
    }

    @Override
    public final int hashCode() {
        return ProductSupport.hashOf(this);
    }

    @Override
    public final String toString() {
        return ProductSupport.toStringOf(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RowSearch)) {
            return false;
        }
        RowSearch other = (RowSearch)o;
        Maybe otherTable = other.table;
        Element otherElement = other.element;
        if (!(otherTable == null ? table == null : otherTable.equals(table))) {
            return false;
        }
        if (!(otherElement == null ? element == null : otherElement.equals(element))) {
            return false;
        }
        // This check runs last so the other object can refuse equality. Because the class is
        // final, it is true for any RowSearch.
        return other.canEqual(this);
    }

    public final String kindName() {
        return "RowSearch";
    }

    public final int arity() {
        return 2;
    }

    public final Object productElement(int i) {
        switch (i) {
            case 0 :
                return table;
            case 1 :
                return element;
            default :
                // Any index other than 0 or 1 throws, with the index as the message.
                throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    public final boolean canEqual(Object o) {
        return o instanceof RowSearch;
    }

    public RowSearch(Maybe table, Element element) {
        this.table = table;
        this.element = element;
    }
}
