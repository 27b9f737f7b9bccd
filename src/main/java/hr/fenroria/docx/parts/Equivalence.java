package hr.fenroria.docx.parts;

/**
 * Gives the builder that collects a mapped sequence into a plain sequence.
 */
public final class Equivalence {
    public static final Equivalence MODULE$ = new Equivalence();
    public static final Equivalence INSTANCE = MODULE$;

    private Equivalence() {
    }

    /** A plain sequence builder: map(f, builderFactory()) gives a sequence. */
    public SequenceBase builderFactory() {
        return SequenceBase.of();
    }
}
