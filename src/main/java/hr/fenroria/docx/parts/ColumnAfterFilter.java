package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Cell predicate: true when the column parsed from the cell's "r" attribute is greater than
 * limit.
 */
public final class ColumnAfterFilter extends AbstractFunction implements Function {
  public final String ref;
  private int limit;

  public final Object apply(Object o) {
    try {
      Element row = (Element) o;
      Maybe cell = CellRangeUtil.parseCell(row.getAttribute("r"));
      UnknownCellError error = new UnknownCellError(this);
      if (!cell.isEmpty()) {
        return ((IndexedCell) cell.get()).column() > limit;
      }
      // An unparseable "r" fails with an IllegalArgumentException naming ref, not the row's own
      // attribute.
      throw error.fail();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public ColumnAfterFilter(String ref, int limit) {
    super();
    this.ref = ref;
    this.limit = limit;
  }

  // Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
