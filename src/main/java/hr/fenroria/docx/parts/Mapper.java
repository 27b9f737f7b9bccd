package hr.fenroria.docx.parts;

/**
 * A partial function step: composeWith falls back to another step where this one is not
 * defined, andThenWith runs a next step on its result.
 */
public interface Mapper extends PartialFunctionLike {
    default Mapper composeWith(Mapper other) {
        return LazyFactory.compose(this, other);
    }

    default Mapper andThenWith(Resolver next) {
        return LazyFactory.andThen(this, next);
    }

    default int applyInt(int x) {
        return LazyFactory.applyInt(this, x);
    }

    default void acceptInt(int x) {
        LazyFactory.acceptInt(this, x);
    }
}
