/*
 * For one cell reference, builds a fresh element list from what cellReader returns and stores it
 * in the owner's buffer under that reference, replacing any earlier list.
 */
package hr.fenroria.docx.parts;

public final class CellSetter extends AbstractFunction implements Function {
  private CalcChain sheet;
  private ElementTuple cellReader;

  public final Object apply(Object o) {
    String cellRef = (String) o;
    // A new list is used each time, so no elements from an earlier entry for the same reference
    // carry over.
    ListBuilder cell = (ListBuilder) ListBuilderFactory.MODULE$.from(EmptyList.MODULE$);
    ((ElementStream) cellReader.apply(cellRef)).foreach(new ElementApplier(cell));
    sheet.buffer.put(cellRef, cell);
    return UnitValue.UNIT;
  }

  public CellSetter(CalcChain sheet, ElementTuple cellReader) {
    super();
    if (sheet == null) {
      throw new NullPointerException();
    }
    this.sheet = sheet;
    this.cellReader = cellReader;
  }
}
