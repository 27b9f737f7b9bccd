package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class BodyElementMatcher extends AbstractFunction1<Element,Object> {

  /**
   * Header references (headerSelector) and footer references (tableTag) are accepted; PageNodeMapper
   * marks the header ones.
   */
  public final Object apply(Element h) {
    String name = h.getNodeName();
    String paragraphTag = HeaderFooterSelectors._instance.headerSelector();
    if (name == null ? paragraphTag == null : name.equals(paragraphTag)) {
      return true;
    }
    String otherName = h.getNodeName();
    String tableTag = HeaderFooterSelectors._instance.tableTag();
    return otherName == null ? tableTag == null : otherName.equals(tableTag);
  }
}
