/*
 * Unwraps a Maybe with get; resize calls it only after no header cell passes EmptyRangeFilter.
 */
package hr.fenroria.docx.parts;

public final class ValueCellExtractor extends AbstractFunction
    implements Function {

  public final Object apply( Object input ) {
    final Maybe p = (Maybe) input;
    return (IndexedCell) p.get();
  }

  public ValueCellExtractor() {
    super();
  }

}
