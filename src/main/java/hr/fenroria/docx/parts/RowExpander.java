package hr.fenroria.docx.parts;

/**
 * Fills the generated rows of a table: run with the rows element, the header element and the
 * position of the rows element (the row fillers implement it through AbstractTriFunction).
 */
public interface RowExpander {
    Object expand(Object first, Object second, int index);
}
