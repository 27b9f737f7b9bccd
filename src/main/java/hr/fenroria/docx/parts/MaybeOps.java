package hr.fenroria.docx.parts;

/**
 * Views an optional value as a sequence.
 */
public final class MaybeOps {

    /** The value as a sequence of zero or one element. */
    public static SequenceBase lift(Maybe value) {
        return MaybeUtil.of(value).toList();
    }
}
