package hr.fenroria.docx.parts;

/**
 * Makes the range start to end with both ends included.
 */
public final class IntRanges {
    public static final IntRanges MODULE$ = new IntRanges();

    private IntRanges() {
    }

    public static IntRange inclusive(int start, int end) {
        return IntRange.inclusive(start, end);
    }
}
