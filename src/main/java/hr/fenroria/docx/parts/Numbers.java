package hr.fenroria.docx.parts;

/**
 * Number helpers; one shared instance.
 */
public final class Numbers {
    public static final Numbers MODULE$ = new Numbers();
    public static final Numbers INSTANCE = MODULE$;

    private Numbers() {
    }

    /** The absolute value of an int. */
    public static int abs(int value) {
        return Math.abs(value);
    }
}
