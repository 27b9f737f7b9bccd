package hr.fenroria.docx.parts;

/**
 * The "nothing here" marker a step returns when it is run for its effect only.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
