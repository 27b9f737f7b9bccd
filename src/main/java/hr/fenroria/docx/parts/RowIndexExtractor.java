/*
 * Maps an IndexedCell to its row, giving resize the row bounds r1 and r2.
 */
package hr.fenroria.docx.parts;

public final class RowIndexExtractor extends AbstractFunction
    implements Function {

  public final Object apply( Object input ) {
    final IndexedCell p = (IndexedCell) input;
    return p.row();
  }

  public RowIndexExtractor() {
    super();
  }

}
