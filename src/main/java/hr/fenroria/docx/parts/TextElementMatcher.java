package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TextElementMatcher extends AbstractFunction1<Element,Object> {

  /**
   * Accepts only elements named rowTag.
   */
  public final Object apply(Element h) {
    String name = h.getNodeName();
    String rowTag = HeaderFooterSelectors._instance.rowTag();
    return name == null ? rowTag == null : name.equals(rowTag);
  }
}
