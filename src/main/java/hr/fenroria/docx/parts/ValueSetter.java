package hr.fenroria.docx.parts;

public final class ValueSetter extends AbstractFunction implements Function {
  private int index;

  /**
   * The result of extendRows is discarded, so only its effect on the span counts.
   */
  public final Object apply(Object o) {
    ((RangeSource) o).span.extendRows(index);
    return UnitValue.UNIT;
  }

  public ValueSetter(int index) {
    super();
    this.index = index;
  }
}
