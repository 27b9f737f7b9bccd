package hr.fenroria.docx.parts;

/**
 * Ignores its input and returns the stored string; EmptyFilter uses it to replace empty values.
 */
public final class ConstantFunction extends AbstractFunction implements Function {
  private String value;
  public final Object apply(Object x) {
    Values.discard(x);
    return this.value;
  }
  public ConstantFunction(String value) {
    super();
    this.value = value;
  }
}
