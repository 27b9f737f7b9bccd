/*
 * Hands out a new, empty LookupBuilder on each create call, through one shared instance.
 */
package hr.fenroria.docx.parts;

/**
 * Makes empty {@link LookupBuilder}s.
 */
public final class LookupFactory {
    public static final LookupFactory INSTANCE = new LookupFactory();

    private LookupFactory() {
    }

    public final LookupBuilder create() {
        return new LookupBuilder();
    }
}
