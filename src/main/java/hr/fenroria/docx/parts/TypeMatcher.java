/*
 * Predicate on a relationship's Type attribute; PartCopier counts matches with it to number a new
 * header or footer copy.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TypeMatcher extends AbstractFunction1<Element,Object> {

  private String type;

  public final Object apply(Element rl) {
    String relType = rl.getAttribute("Type");
    return relType == null ? type == null : relType.equals(type);
  }

  public TypeMatcher(String type) {
    super();
    this.type = type;
  }
}
