/*
 * Accepts a SharedTextCell whose range equals the stored address, with null matching only null;
 * resize uses it to find the named range chosen as covering.
 */
package hr.fenroria.docx.parts;

public final class SameAddressFilter extends AbstractFunction
    implements Function {

  private CellRange address;

  public final Object apply( Object input ) {
    SharedTextCell p = (SharedTextCell) input;
    final CellRange range = p.range;
    return ( range == null ? address == null : range.equals( address ) );
  }

  public SameAddressFilter( CellRange address ) {
    super();
    this.address = address;
  }

}
