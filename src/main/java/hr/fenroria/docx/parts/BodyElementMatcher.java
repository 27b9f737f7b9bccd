package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class BodyElementMatcher extends AbstractFunction1<Element,Object> {

  /**
   * Header references (headerSelector) and footer references (footerSelector) are accepted; PageNodeMapper
   * marks the header ones.
   */
  public final Object apply(Element h) {
    String name = h.getNodeName();
    String headerTag = HeaderFooterSelectors._instance.headerSelector();
    if (name == null ? headerTag == null : name.equals(headerTag)) {
      return true;
    }
    String otherName = h.getNodeName();
    String footerTag = HeaderFooterSelectors._instance.footerSelector();
    return otherName == null ? footerTag == null : otherName.equals(footerTag);
  }
}
