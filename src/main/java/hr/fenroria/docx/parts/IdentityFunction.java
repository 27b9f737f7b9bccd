package hr.fenroria.docx.parts;

/**
 * Identity partial function: apply returns its input and test accepts every value. As the last
 * orElse branch it passes through whatever earlier branches rejected, and the remaining members
 * delegate to FunctionSupport.
 */
public final class IdentityFunction implements FunctionValue, Function {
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

  public final Object apply(Object object) {
    return object;
  }

  public final boolean test(Object x) {
    return true;
  }
}
