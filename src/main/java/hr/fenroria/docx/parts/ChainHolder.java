package hr.fenroria.docx.parts;

/**
 * Holds the one shared NullOrEmptyPredicate; the static block runs the constructor, which
 * publishes the object as MODULE$.
 */
public final class ChainHolder {
  public static ChainHolder MODULE$;
  private final FunctionValue instance;

  static {
      new ChainHolder();
  }

  public final FunctionValue get() {
    return instance;
  }

  private ChainHolder() {
    MODULE$ = this;
    this.instance = new NullOrEmptyPredicate();
  }
}
