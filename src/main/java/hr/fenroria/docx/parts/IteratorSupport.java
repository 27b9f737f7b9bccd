package hr.fenroria.docx.parts;

/** Entry point of the iterator helpers; init gives the empty sequence iteration starts from. */
public final class IteratorSupport {
    public static final IteratorSupport MODULE$ = new IteratorSupport();

    private IteratorSupport() {
    }

    public SequenceBase init() {
        return ConstantSet.MODULE$;
    }
}
