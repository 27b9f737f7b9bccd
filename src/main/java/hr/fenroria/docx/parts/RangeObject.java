package hr.fenroria.docx.parts;

/**
 * Makes the range start until end (end excluded); see {@link RangeFactory}.
 */
public final class RangeObject {
    public static final RangeObject MODULE$ = new RangeObject();

    public static final RangeObject INSTANCE = MODULE$;

    private RangeObject() {
    }

    public static IntRange range(int start, int end) {
        return IntRange.until(start, end);
    }
}
