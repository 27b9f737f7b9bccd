/*
 * Records one shared-string item under its index in the table's elements map.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class CellPutter extends AbstractFunction implements Function {
  private SharedStringTable table;

  /**
   * Input is Pair(item element, index) from zipWithIndex; the result is the element previously
   * stored under that index, if any.
   */
  public final Object apply(Object o) {
    Pair value = (Pair) o;
    if (value != null) {
      return (Element) table.elements.put(value.second(), value.first());
    }
    throw new MatchFailure(value);
  }

  public CellPutter(SharedStringTable table) {
    super();
    if (table == null) {
      throw new NullPointerException();
    }
    this.table = table;
  }
}
