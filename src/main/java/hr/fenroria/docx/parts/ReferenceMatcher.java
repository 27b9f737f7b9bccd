package hr.fenroria.docx.parts;

/**
 * Matches a cell whose range differs from target but lies within it: a range B2 inside target
 * A1:C3 matches, while A1:C3 itself does not.
 */
public final class ReferenceMatcher extends AbstractFunction implements Function {
  private CellRange target;

  public final Object apply(Object o) {
    SharedTextCell tc = (SharedTextCell) o;
    CellRange range = tc.range;
    // Equality is checked first, so a range identical to target is rejected before encloses is
    // called.
    return (range == null ? target != null : !range.equals(target)) && target.encloses(tc.range);
  }

  public ReferenceMatcher(CellRange target) {
    super();
    this.target = target;
  }
}
