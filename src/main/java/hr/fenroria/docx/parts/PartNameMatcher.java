/*
 * Predicate selecting a DocumentPart whose name equals the stored name exactly; a null stored name
 * matches only a part whose name is null.
 */
package hr.fenroria.docx.parts;

public final class PartNameMatcher extends AbstractFunction1<DocumentPart,Object> {

  private String partName;

  public final Object apply(DocumentPart part) {
    String name = part.getName();
    return name == null ? partName == null : name.equals(partName);
  }

  public PartNameMatcher(String partName) {
    super();
    this.partName = partName;
  }
}
