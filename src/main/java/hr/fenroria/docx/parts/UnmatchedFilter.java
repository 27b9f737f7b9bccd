/*
 * Accepts a range only when no cell of the owning CellShapeFunction passes OutsideRangeFilter for
 * it; with no cells every range is accepted.
 */
package hr.fenroria.docx.parts;

public final class UnmatchedFilter extends AbstractFunction
    implements Function {

  private CellShapeFunction shape;

  public final Object apply( Object input ) {
    CellRange p = (CellRange) input;
    return ! SheetUtil.ofRefs( shape.cells ).exists(
      new OutsideRangeFilter( p )
    );
  }

  public UnmatchedFilter( CellShapeFunction shape ) {
    super();
    this.shape = shape;
  }

}
