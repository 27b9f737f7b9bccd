/*
 * Pairs a reference triple with the text before the last '!' of its reference: Sheet1!$A$1 gives
 * Sheet1, and a quoted 'My Sheet'!A1 keeps its quotes.
 */
package hr.fenroria.docx.parts;

public final class SheetNameExtractor extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    Triple value;
    if ((value = (Triple) o) != null) {
      String ref;
      // Text with no '!' gives substring(0, -1), which throws StringIndexOutOfBoundsException; a
      // null triple raises MatchFailure.
      String sheetName = (ref = (String) value.second()).substring(0, ref.lastIndexOf('!'));
      return new Pair(value, sheetName);
    }
    throw new MatchFailure(value);
  }
}
