/*
 * Pairs a CellRange with its area, width times height; a range 3 wide and 2 high gives (range, 6).
 */
package hr.fenroria.docx.parts;

public final class SizedArea extends AbstractFunction
    implements Function {

  public final Object apply( Object input ) {
    final CellRange range = (CellRange) input;
    final int       size  = range.width() * range.height();
    return new Pair( range, size );
  }

  public SizedArea() {
    super();
  }

}
