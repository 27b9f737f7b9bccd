package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Returns the findFirst result for formulaTag under an element; CellReader later keeps only the
 * hits that are present.
 */
public final class FindChildLookup extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    Element e = (Element) o;
    return XmlNodes.wrap((Node) e).findFirst(ElementNames.MODULE$.formulaTag());
  }
}
