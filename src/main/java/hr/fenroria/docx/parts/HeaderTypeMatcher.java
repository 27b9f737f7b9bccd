/*
 * Predicate true when a relationship element's Type attribute equals OoxmlUtil's header
 * relationship type exactly.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class HeaderTypeMatcher extends AbstractFunction1<Element,Object> {

  public final Object apply(Element rl) {
    String type = rl.getAttribute("Type");
    String headerType = OoxmlUtil._instance.headerRelType();
    return type == null ? headerType == null : type.equals(headerType);
  }
}
