package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SheetRefFilter extends AbstractFunction implements Function {
  /**
   * Keeps only texts containing '!', the sheet separator.
   */
  public final Object apply(Object o) {
    Node node = (Element) o;
    return SheetUtil.wrapString(node.getTextContent()).contains('!');
  }
}
