package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Returns an element's text content; loadString maps text elements through it before joining them.
 */
public final class TextContentGetter extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    return ((Element) o).getTextContent();
  }
}
