/*
 * For one tag's CellImage, takes its table's range if it belongs to a table and otherwise its
 * named ranges' addresses, keeps those UnmatchedFilter accepts against cells, and returns (area,
 * range) pairs, such as (6, range) for a range 3 wide and 2 high. resize flatMaps it over every
 * occurrence and sorts the pairs by area.
 */
package hr.fenroria.docx.parts;

public final class CellShapeFunction extends AbstractFunction
    implements Function {

  /**
   * Tag cells checked by UnmatchedFilter against each candidate range.
   */
  public final IndexedCell[] cells;

  public final Object apply( Object input ) {
    final CellImage description = (CellImage) input;

    final NodeList2 addresses;

    final Maybe p = description.context().table;
    if ( p instanceof Present ) {
      final Object value = (TableDef) ( (Present) p ).value();
      addresses = (NodeList2) FormulaSourceHelper.INSTANCE.apply(
        SheetUtil.wrapArray( (Object[]) new CellRange[] { ( (TableDef) value ).range } )
      );
    } else {
      addresses = (NodeList2) description.context().namedRanges.map(
        new AddressExtractor(),
        FormulaSourceHelper.INSTANCE.canBuildFrom()
      );
    }

    // ranges not touched by the cells, paired with their area
    final FormulaSource result = (FormulaSource) ( (NodeList2)
      addresses.filter(
        new UnmatchedFilter( this )
      ).map(
        new SizedArea(),
        FormulaSourceHelper.INSTANCE.canBuildFrom()
      ) ).map(
      new AreaSwap(),
      FormulaSourceHelper.INSTANCE.canBuildFrom()
    );
    return result;
  }

  public CellShapeFunction( IndexedCell[] cells ) {
    super();
    this.cells = cells;
  }

}
