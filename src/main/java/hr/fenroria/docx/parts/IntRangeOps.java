package hr.fenroria.docx.parts;

/**
 * Makes the range start until end (end excluded); see {@link RangeFactory}.
 */
public final class IntRangeOps {

    public static IntRange range(int start, int end) {
        return IntRange.until(start, end);
    }
}
