/*
 * Maps an IndexedCell to its column; resize takes the min and max of these for the bounding
 * address.
 */
package hr.fenroria.docx.parts;

public final class ColumnIndexExtractor extends AbstractFunction
    implements Function {

  public final Object apply( Object input ) {
    final IndexedCell p = (IndexedCell) input;
    return p.column();
  }

  public ColumnIndexExtractor() {
    super();
  }

}
