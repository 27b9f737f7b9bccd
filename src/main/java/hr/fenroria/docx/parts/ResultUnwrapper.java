package hr.fenroria.docx.parts;

/**
 * Turns a reader's optional result into a sequence of zero or one result, as the choice
 * selection flattens them.
 */
public final class ResultUnwrapper {

    public static SequenceBase unwrap(Maybe result) {
        return MaybeUtil.of(result).toList();
    }
}
