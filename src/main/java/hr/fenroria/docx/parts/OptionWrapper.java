package hr.fenroria.docx.parts;

/**
 * Views an optional value as a sequence, so a flatMap over keys drops the absent ones.
 */
public final class OptionWrapper {

    public static SequenceBase toIterable(Maybe value) {
        return MaybeUtil.of(value).toList();
    }
}
