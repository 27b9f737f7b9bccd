package hr.fenroria.docx.parts;

/** Wraps arrays, ints and strings into sequences and their operations. */
public final class Implicits {
    public static final Implicits MODULE$ = new Implicits();

    private Implicits() {
    }

    public static RefArrayOps refArrayOps(Object[] array) {
        return new RefArrayOps(array);
    }

    public static IntArrayOps intArrayOps(int[] array) {
        return new IntArrayOps(array);
    }

    /** The elements of an array as a sequence. */
    public static SequenceBase wrapRefArray(Object[] array) {
        return new RefArrayOps(array);
    }

    /** Any array (or value) as a sequence of its elements. */
    public static SequenceBase wrapArray(Object array) {
        return new SequenceBase(SequenceBase.elementsOf(array));
    }

    /** An array viewed for head/current/drop, whose slices are arrays again. */
    public static ArrayView listOf(Object[] array) {
        return new ArrayView(array);
    }

    public static IntOps intWrapper(int value) {
        return new IntOps(value);
    }

    public static IndexSeq range(int start) {
        return new IndexSeq(start);
    }

    /** A text as the sequence of its characters, also fillable as a format. */
    public static FormattableText wrapText(String text) {
        return new FormattableText(text);
    }
}
