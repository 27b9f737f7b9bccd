package hr.fenroria.docx.parts;

/**
 * An int with the range builders: new IntOps(1).to(3) is 1, 2, 3 and new IntOps(1).until(3) is
 * 1, 2.
 */
public final class IntOps {
    private final int value;

    public IntOps(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    /** value to end, both included. */
    public final IntRange to(int end) {
        return IntRange.inclusive(value, end);
    }

    /** value until end, end excluded. */
    public final IntRange until(int end) {
        return IntRange.until(value, end);
    }
}
