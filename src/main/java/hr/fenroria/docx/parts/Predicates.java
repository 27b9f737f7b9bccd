package hr.fenroria.docx.parts;

public final class Predicates {

    /**
     * A shared singleton: the three mappers are built once and reused by every caller.
     */
    public static Predicates INSTANCE = new Predicates();

    private final Mapper stringCase;

    public Mapper stringCase() {
        return stringCase;
    }

    private final Mapper fallback;

    public Mapper fallback() {
        return fallback;
    }

    private final Mapper identityPredicate;

    public Mapper identityPredicate() {
        return identityPredicate;
    }

    /**
     * stringCase and fallback always yield false; only identityPredicate can route a value onward.
     */
    private Predicates() {
        stringCase = new AlwaysFalseFunction();
        fallback = new FallbackFunction();
        identityPredicate = new ArrayConverter();
    }


    public static final Predicates MODULE$ = INSTANCE;

    /**
     * The identity predicate as a composable step: defined where it is (arrays, collections,
     * enums) and giving its Object[] of the value.
     */
    public FunctionValue get() {
        return FunctionSupport.compose(identityPredicate, new IdentityFunction());
    }
}
