/*
 * Called once per row index, with the row in elementRef shared across calls. Each call writes
 * cells[index] into that row through a CellTextSetter, then advances the holder to the next
 * sibling, so calls must follow row order.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes one row of values into consecutive cells of the current row element,
 * then moves the row reference on to its next sibling.
 */
public final class RowValuesWriter extends AbstractIntFunction implements SerialMarker {

  public final TemplateTableFiller item;
  public final Object[][] cells;
  private int startIndex;
  private int endIndex;
  private ElementHolder elementRef;

  @Override
  public final void accept(int index) {
    this.applyIndex(index);
  }

  @Override
  public final void applyIndex(int index) {
    // drop(endIndex).head() starts at the zero-based cell endIndex, so endIndex 1 skips the first
    // cell.
    ElementHolder cell = new ElementHolder((Element) OoxmlUtil.wrapNode((Node) (Element) this.elementRef.element)
        .childrenNamed(HeaderFooterSelectors.MODULE$.cellTag()).drop(endIndex).head());
    // startIndex is the number of values written. With startIndex 3 and index 2, cells[2][0], [1]
    // and [2] go into three consecutive cells; 0 writes nothing but still advances the row.
    IntRange range = Implicits.intWrapper(0).until(startIndex);
    UnaryFunction setter = new CellTextSetter(this, cell, index);
    IntRange loopRange = range;
    if (range.length() > 0) {
      int last = loopRange.terminalElement();
      int position = loopRange.start;
      while (true) {
        if (position == last) {
          setter.applyIndex(position);
          break;
        }
        setter.applyIndex(position);
        position += loopRange.step;
      }
    }
    ElementHolder rowRef = this.elementRef;
    Maybe next;
    rowRef.element = (Element) (!(next = OoxmlUtil.wrapNode((Node) (Element) this.elementRef.element).nextSibling()).isEmpty() ? next.get() : null);
  }

  @Override
  public final Object apply(Object value) {
    this.applyIndex(Values.unboxInt(value));
    return BoxedVoid.VALUE;
  }

  public RowValuesWriter(TemplateTableFiller item, Object[][] cells, int startIndex, int endIndex, ElementHolder elementRef) {
    super();
    if (item == null) {
      throw new NullPointerException();
    }
    this.item = item;
    this.cells = cells;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.elementRef = elementRef;
  }
}
