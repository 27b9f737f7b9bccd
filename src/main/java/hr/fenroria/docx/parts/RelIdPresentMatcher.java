package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * linkPagesToPart uses it to skip reference elements that carry no r:id.
 */
public final class RelIdPresentMatcher extends AbstractFunction1<Element,Object> {

  public final Object apply(Element h) {
    return h.hasAttribute("r:id");
  }
}
