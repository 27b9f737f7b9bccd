package hr.fenroria.docx.parts;

/**
 * Makes empty {@link LookupBuilder}s.
 */
public final class LookupFactory {
    public static final LookupFactory INSTANCE = new LookupFactory();

    public static final LookupFactory MODULE$ = INSTANCE;

    private LookupFactory() {
    }

    public final LookupBuilder create() {
        return new LookupBuilder();
    }
}
