package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ElementPairMapper2 extends AbstractFunction1<Element,Pair<Element,NodeCursor>> {

  /**
   * Pairs an element with its textTag children, the pair SubtreeMapper consumes.
   */
  public final Pair<Element,NodeCursor> apply(Element element) {
    NodeCursor texts = OoxmlUtil.wrapNode((Node)element).childNamed(HeaderFooterSelectors._instance.textTag());
    return new Pair<Element,NodeCursor>(element, texts);
  }
}
