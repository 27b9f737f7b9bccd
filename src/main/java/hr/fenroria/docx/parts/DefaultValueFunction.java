package hr.fenroria.docx.parts;

/**
 * Returns the fallback text when the given array has no elements and the original value otherwise,
 * so EmptyFilter turns an empty array into its argument.
 */
public final class DefaultValueFunction extends AbstractFunction implements Function {
  private Object value;
  private String fallback;
  public final Object apply(Object v1) {
    Object[] items = (Object[]) v1;
    if (SheetUtil.copyObjects(items).isEmpty()) {
      return fallback;
    }
    return value;
  }
  public DefaultValueFunction(Object value, String fallback) {
    super();
    this.value = value;
    this.fallback = fallback;
  }
}
