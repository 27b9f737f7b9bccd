/*
 * Predicate true for elements whose r:id attribute, read by its qualified name, equals the id
 * given at construction.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RelIdNameMatcher extends AbstractFunction1<Element,Object> {

  private String relId;

  public final Object apply(Element rl) {
    String id = rl.getAttribute("r:id");
    return id == null ? relId == null : id.equals(relId);
  }

  public RelIdNameMatcher(String relId) {
    super();
    this.relId = relId;
  }
}
