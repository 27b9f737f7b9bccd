package hr.fenroria.docx.parts;

/** The shared empty sequence under the name its callers use. */
public final class EmptyCursor {
    public static final SequenceBase MODULE$ = ConstantSet.MODULE$;
}
