package hr.fenroria.docx.parts;

/**
 * Number helpers; one shared instance.
 */
public final class Numbers {
    public static final Numbers MODULE$ = new Numbers();

    private Numbers() {
    }
}
