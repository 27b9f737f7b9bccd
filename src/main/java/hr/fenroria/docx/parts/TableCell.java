package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * A cell element found in a column of a table row, together with the editor it belongs to and
 * the column index it was looked up at.
 */
public final class TableCell {
    private final TableEditor owner;
    private final Element cell;
    private final int column;

    public TableCell(TableEditor owner, Element cell, int column) {
        if (owner == null) throw new NullPointerException();
        this.owner = owner;
        this.cell = cell;
        this.column = column;
    }

    public final TableEditor owner() {
        return owner;
    }

    public final Element cell() {
        return cell;
    }

    public final int column() {
        return column;
    }

    /** The cell's reference, for example "B7". */
    public final String ref() {
        return cell.getAttribute("r");
    }
}
