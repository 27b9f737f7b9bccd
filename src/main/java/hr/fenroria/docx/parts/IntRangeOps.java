package hr.fenroria.docx.parts;

/**
 * Makes the range start until end (end excluded); see {@link RangeFactory}.
 */
public final class IntRangeOps {
    public static final IntRangeOps MODULE$ = new IntRangeOps();

    public static final IntRangeOps INSTANCE = MODULE$;

    private IntRangeOps() {
    }

    public static IntRange range(int start, int end) {
        return IntRange.until(start, end);
    }
}
