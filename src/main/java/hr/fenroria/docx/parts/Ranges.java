package hr.fenroria.docx.parts;

/**
 * Makes the range start until end (end excluded); see {@link RangeFactory}.
 */
public final class Ranges {

    public static IntRange of(int start, int end) {
        return IntRange.until(start, end);
    }
}
