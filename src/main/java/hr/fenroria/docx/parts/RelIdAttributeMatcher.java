/*
 * Predicate for elements whose attribute named r:id, read by qualified name, equals the stored id
 * exactly.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RelIdAttributeMatcher extends AbstractFunction1<Element,Object> {

  private String relId;

  public final Object apply(Element rl) {
    String id = rl.getAttribute("r:id");
    return id == null ? relId == null : id.equals(relId);
  }

  public RelIdAttributeMatcher(String relId) {
    super();
    this.relId = relId;
  }
}
