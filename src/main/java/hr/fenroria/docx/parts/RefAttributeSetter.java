package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Sets the r attribute of each element it receives to the ref of its CellWriter; CellWriter uses
 * it to restamp every element under that ref.
 */
public final class RefAttributeSetter extends AbstractFunction implements Function {
  private CellWriter writer;

  public final Object apply(Object o) {
    ((Element) o).setAttribute("r", writer.ref);
    return UnitValue.UNIT;
  }

  public RefAttributeSetter(CellWriter writer) {
    super();
    if (writer == null) {
      throw new NullPointerException();
    }
    this.writer = writer;
  }
}
