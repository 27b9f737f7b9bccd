package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Appends each element it receives to the target list and returns the result of add.
 */
public final class ElementApplier extends AbstractFunction implements Function {
  private ListBuilder target;

  public final Object apply(Object o) {
    Element e = (Element) o;
    return target.add(e);
  }

  /**
   * target is not checked for null.
   */
  public ElementApplier(ListBuilder target) {
    super();
    this.target = target;
  }
}
