package hr.fenroria.docx.parts;

/**
 * Helpers for ChoiceResult.select: the default key collects the chosen values into a plain
 * sequence.
 */
public final class ChoiceOps {
    public static final ChoiceOps MODULE$ = new ChoiceOps();

    private ChoiceOps() {
    }

    /** The key that asks select for its default result, a sequence in choice order. */
    public static Object defaultKey() {
        return MODULE$;
    }
}
