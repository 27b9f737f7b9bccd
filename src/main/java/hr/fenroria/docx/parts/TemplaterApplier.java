package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

/**
 * Runs one ValueFilter on the stored value, passing an empty string first and the templater
 * fetched from the holder at call time, so it can be mapped over a filter stack.
 */
public final class TemplaterApplier extends AbstractFunction implements Function {
  private TemplaterHolder templater;
  private Object value;
  public final Object apply(Object v1) {
    ValueFilter filter = (ValueFilter) v1;
    ITemplater t = this.templater.templater();
    return filter.evaluate("", t, value);
  }
  public TemplaterApplier(TemplaterHolder templater, Object value) {
    super();
    if (templater == null) {
      throw new NullPointerException();
    }
    this.templater = templater;
    this.value = value;
  }
}
