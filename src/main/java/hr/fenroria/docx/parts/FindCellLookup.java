/*
 * For one group element, returns its secondaryReferenceTag descendants followed by its
 * primaryReferenceTag descendants; CellReader flat-maps group elements through it.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class FindCellLookup extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    Element e = (Element) o;
    NodeCursor nc = XmlNodes.wrap((Node) e).descendants(ElementNames.MODULE$.primaryReferenceTag());
    return XmlNodes.wrap((Node) e).descendants(ElementNames.MODULE$.secondaryReferenceTag()).concat(nc);
  }
}
