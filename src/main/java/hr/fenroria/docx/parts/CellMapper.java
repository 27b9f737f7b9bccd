package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Turns a boxed row number into a RowElement that joins the editor, that row and the cell
 * SheetRows.findCell finds in the held element.
 */
public final class CellMapper extends AbstractFunction implements Function {
  private TableEditor source;
  private Element element;

  public final Object apply(Object o) {
    int cellRow = BoxesRunTime.unboxToInt(o);
    return new RowElement(source, cellRow, SheetRows.findCell(element, cellRow));
  }

  /**
   * Only source is checked for null; element may be null.
   */
  public CellMapper(TableEditor source, Element element) {
    super();
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
    this.element = element;
  }
}
