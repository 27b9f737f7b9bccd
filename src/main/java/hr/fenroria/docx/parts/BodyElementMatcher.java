package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class BodyElementMatcher extends AbstractFunction1<Element,Object> {

  /**
   * PageNodeMapper marks paragraphTag elements as header references; tableTag elements are treated
   * as footer references.
   */
  public final Object apply(Element h) {
    String name = h.getNodeName();
    String paragraphTag = HeaderFooterSelectors._instance.paragraphTag();
    if (name == null ? paragraphTag == null : name.equals(paragraphTag)) {
      return true;
    }
    String otherName = h.getNodeName();
    String tableTag = HeaderFooterSelectors._instance.tableTag();
    return otherName == null ? tableTag == null : otherName.equals(tableTag);
  }
}
