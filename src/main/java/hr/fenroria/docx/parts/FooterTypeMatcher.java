/*
 * Predicate true when a relationship element's Type attribute equals OoxmlUtil's footer
 * relationship type exactly.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class FooterTypeMatcher extends AbstractFunction1<Element,Object> {

  public final Object apply(Element rl) {
    String type = rl.getAttribute("Type");
    String footerType = OoxmlUtil._instance.footerRelType();
    return type == null ? footerType == null : type.equals(footerType);
  }
}
