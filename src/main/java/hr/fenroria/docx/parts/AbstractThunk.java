package hr.fenroria.docx.parts;

/**
 * Base of the deferred boolean checks: get gives the boxed result, test and isNameMatched the
 * plain one.
 */
public abstract class AbstractThunk implements Function, LazyValue {
    public abstract Object get();

    public boolean test() {
        return BoxesRunTime.unboxToBoolean(get());
    }

    public boolean isNameMatched() {
        return test();
    }

    public Object apply(Object ignored) {
        return get();
    }
}
