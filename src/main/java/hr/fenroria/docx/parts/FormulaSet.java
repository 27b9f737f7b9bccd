package hr.fenroria.docx.parts;

/**
 * The defined names of a workbook, as SharedTextCell entries bound to their sheet parts. Every
 * sequence is a {@link SequenceBase}; store adds to the set in place.
 */
public interface FormulaSet extends Traversal {
    /** Adds a defined name to this set and returns the set. */
    default FormulaSet store(Object cell) {
        asList().add(cell);
        return this;
    }

    /** The defined names of this set that lie on the same sheet part as cell. */
    default FormulaSet formulasFor(SharedTextCell cell) {
        java.util.List<Object> same = new java.util.ArrayList<Object>();
        for (Object o : asList()) {
            DocumentPart part = ((SharedTextCell) o).part;
            if (part == null ? cell.part == null : part.equals(cell.part)) {
                same.add(o);
            }
        }
        return new SequenceBase(same);
    }
}
