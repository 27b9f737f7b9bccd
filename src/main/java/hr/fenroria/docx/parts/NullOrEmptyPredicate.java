package hr.fenroria.docx.parts;

/**
 * Partial function shared through ChainHolder, whose test accepts null, Absent and the empty
 * collection.
 */
public final class NullOrEmptyPredicate implements FunctionValue, Function {
  public final FunctionValue orElse(FunctionValue other) {
    return FunctionSupport.orElse(this, other);
  }

  public final FunctionValue compose(Mapping next) {
    return FunctionSupport.compose(this, next);
  }

  public final int applyAsInt(int value) {
    return FunctionSupport.applyAsInt(this, value);
  }

  public final void acceptInt(int value) {
    FunctionSupport.acceptInt(this, value);
  }

  @Override
  public final String toString() {
    return "<function1>";
  }

  public final boolean test(Object x) {
    if (Absent.MODULE$.equals(x)) {
      return true;
    }
    if (EmptyCollection.MODULE$.equals(x)) {
      return true;
    }
    return x == null;
  }

  /**
   * apply returns false for each value test accepts and throws MatchFailure for anything else, so
   * test must pass first. EmptyFilter composes it with ConstantFunction, which discards that false
   * and returns the text.
   */
  public final Object apply(Object value) {
    boolean v;
    if (Absent.MODULE$.equals(value)) {
      v = false;
    } else if (EmptyCollection.MODULE$.equals(value)) {
      v = false;
    } else {
      if (value != null) {
        throw new MatchFailure(value);
      }
      v = false;
    }
    return v;
  }
}
