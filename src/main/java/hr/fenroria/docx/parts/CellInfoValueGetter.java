/*
 * Reads the value held in a CellImage's cell info, as a mapping function.
 */
package hr.fenroria.docx.parts;

public final class CellInfoValueGetter extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    return ((CellImage) o).getCellInfo().getValue();
  }
}
