package hr.fenroria.docx.parts;

/**
 * Turns a reader's optional result into a sequence of zero or one result, as the choice
 * selection flattens them.
 */
public final class ResultUnwrapper {
    public static final ResultUnwrapper MODULE$ = new ResultUnwrapper();
    public static final ResultUnwrapper INSTANCE = MODULE$;

    private ResultUnwrapper() {
    }

    public static SequenceBase unwrap(Maybe result) {
        return MaybeUtil.of(result).toList();
    }
}
