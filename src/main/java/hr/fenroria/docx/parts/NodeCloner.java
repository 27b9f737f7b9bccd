/*
 * Deep-copies an element with all its descendants, so inserted clones share no nodes with the
 * source.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class NodeCloner extends AbstractFunction1<Element,Node> {

  public final Node apply(Element h) {
    return h.cloneNode(true);
  }
}
