package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Reads what a sheet part holds for a cell reference. ElementScanner makes two for every tagged
 * cell, one for the table that encloses the cell and one for the formulas that refer to it, and
 * each is given the lookup that does the reading. A tagged cell (CellImage) is also a
 * ValueReader: its part, its location and its reference are what TableEditor reads when the cell
 * is resized.
 */
public class ValueReader {
    private final Function lookup;

    /** For a tagged cell, which reads nothing itself. */
    protected ValueReader() {
        this.lookup = null;
    }

    /** lookup takes a (sheet part, cell reference) pair. */
    public ValueReader(Function lookup) {
        if (lookup == null) throw new NullPointerException();
        this.lookup = lookup;
    }

    /** What the lookup finds in the sheet part for the cell reference (such as "B5"). */
    @SuppressWarnings("unchecked")
    public final <T> T read(DocumentPart part, String reference) {
        return (T) lookup.apply(new Pair(part, reference));
    }

    /** The sheet part that holds the tagged cell. */
    public final DocumentPart getPart() {
        return ((CellImage) this).getSheetPart();
    }

    /** The tagged cell's row and table context. */
    public final RowEntry getLocation() {
        return ((CellImage) this).getCellInfo();
    }

    /** The tagged cell's reference, such as "B5". */
    public final String getReference() {
        Element value = ((CellImage) this).getCell();
        return value.getParentNode() instanceof Element ? ((Element) value.getParentNode()).getAttribute("r") : "";
    }
}
