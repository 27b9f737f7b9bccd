/*
 * Maps a SharedTextCell to its range field; CellShapeFunction uses it to list named-range
 * addresses.
 */
package hr.fenroria.docx.parts;

public final class AddressExtractor extends AbstractFunction
    implements Function {

  public final Object apply( Object input ) {
    SharedTextCell p = (SharedTextCell) input;
    return p.range;
  }

  public AddressExtractor() {
    super();
  }

}
