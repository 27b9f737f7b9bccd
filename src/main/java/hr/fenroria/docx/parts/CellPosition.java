package hr.fenroria.docx.parts;

/**
 * A cell position in a sheet: its column (A is 1) and its row (the first row is 1).
 */
public interface CellPosition {
    int column();

    int row();
}
