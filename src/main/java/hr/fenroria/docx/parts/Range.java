package hr.fenroria.docx.parts;

/**
 * An arithmetic progression of ints, walked as first, first + step, ... up to last.
 * {@link IntRange} is the implementation.
 */
public interface Range {
    /** The first element; only meaningful when length() > 0. */
    int first();

    /** The last element; only meaningful when length() > 0. */
    int last();

    /** The number of elements. */
    int length();

    int step();
}
