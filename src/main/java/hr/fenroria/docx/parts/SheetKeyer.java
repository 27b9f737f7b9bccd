/*
 * Pairs a sheet part with the lowercased name the resolver gives for its path, so the lookup keys
 * match RefParser's lowercased sheet names regardless of case.
 */
package hr.fenroria.docx.parts;

public final class SheetKeyer extends AbstractFunction implements Function {
  private SheetLoader context;

  public final Object apply(Object o) {
    DocumentPart sheetPart = (DocumentPart) o;
    return new Pair(((String) context.context.apply(sheetPart.getPath())).toLowerCase(), sheetPart);
  }

  public SheetKeyer(SheetLoader context) {
    super();
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
  }
}
