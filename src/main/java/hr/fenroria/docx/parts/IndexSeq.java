package hr.fenroria.docx.parts;

/** An int as the start of index ranges: {@code until} (exclusive) and {@code to}/{@code upTo} (inclusive). */
public final class IndexSeq {
    private final int value;

    public IndexSeq(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The start index itself (the first of the indices this value begins). */
    public int indices() {
        return value;
    }

    /** value, value + 1, ..., end - 1. */
    public SequenceBase until(int end) {
        return IntRange.until(value, end).toList();
    }

    /** value, value + 1, ..., end. */
    public SequenceBase to(int end) {
        return until(end + 1);
    }

    public SequenceBase upTo(int end) {
        return to(end);
    }
}
