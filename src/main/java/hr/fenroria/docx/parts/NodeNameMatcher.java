/*
 * getNodeName gives the qualified name, so an element matches only when its prefix and local name
 * together equal textTag.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NodeNameMatcher extends AbstractFunction1<Element,Object> {

  /**
   * Accepts only elements named textTag.
   */
  public final Object apply(Element h) {
    String name = h.getNodeName();
    String textTag = HeaderFooterSelectors._instance.textTag();
    return name == null ? textTag == null : name.equals(textTag);
  }
}
