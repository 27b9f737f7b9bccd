/*
 * Overwrites the RangeSource's element text with its name followed directly by the span's absolute
 * reference string, with no separator.
 */
package hr.fenroria.docx.parts;

public final class CellTextWriter extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    RangeSource owner;
    (owner = (RangeSource) o).element.setTextContent(
        new TextBuilder().append((Object) owner.name).append((Object) owner.span.toAbsoluteRefString()).toString());
    return UnitValue.UNIT;
  }
}
