/*
 * Matches a RangeSource whose part equals the held workbook, with nulls compared safely, and whose
 * span overlaps the held range.
 */
package hr.fenroria.docx.parts;

public final class WorkbookCellMatcher extends AbstractFunction implements Function {
  private DocumentPart workbook;
  private CellRange matcher;

  public final Object apply(Object o) {
    RangeSource rt = (RangeSource) o;
    DocumentPart part = rt.cursor;
    // Because && short-circuits, overlaps is only evaluated for sources on the same part.
    return (part == null ? workbook == null : part.equals(workbook)) && matcher.overlaps(rt.span);
  }

  public WorkbookCellMatcher(DocumentPart workbook, CellRange matcher) {
    super();
    this.workbook = workbook;
    this.matcher = matcher;
  }
}
