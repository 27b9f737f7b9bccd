/*
 * Extends the span of each RangeSource it is applied to by the row count index, in place,
 * returning unit.
 */
package hr.fenroria.docx.parts;

public final class RowExtender extends AbstractFunction implements Function {
  private int index;

  public final Object apply(Object o) {
    ((RangeSource) o).span.extendRows(index);
    return UnitValue.UNIT;
  }

  public RowExtender(int index) {
    super();
    this.index = index;
  }
}
