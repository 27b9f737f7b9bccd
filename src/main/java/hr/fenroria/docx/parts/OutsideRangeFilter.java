/*
 * Predicate over indexed cells that answers true for cells not contained in the fixed range given
 * at construction.
 */
package hr.fenroria.docx.parts;

public final class OutsideRangeFilter extends AbstractFunction
    implements Function {

  private CellRange address;

  /**
   * True when the cell lies outside the address.
   */
  public final Object apply( Object input ) {
    // Input other than an IndexedCell fails here with a ClassCastException.
    final IndexedCell p = (IndexedCell) input;
    return ! address.containsIndex( p );
  }

  public OutsideRangeFilter( CellRange address ) {
    super();
    this.address = address;
  }

}
