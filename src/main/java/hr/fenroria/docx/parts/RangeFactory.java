package hr.fenroria.docx.parts;

/**
 * Makes {@link IntRange}s with the end excluded.
 */
public final class RangeFactory {

    /** start until end: empty when end <= start. */
    public static IntRange until(int start, int end) {
        return IntRange.until(start, end);
    }

    /** start until end, e.g. the passes 0 until count. */
    public static IntRange create(int start, int end) {
        return IntRange.until(start, end);
    }

    /** start until end, e.g. the column indexes 0 until the row length. */
    public static IntRange range(int start, int end) {
        return IntRange.until(start, end);
    }
}
