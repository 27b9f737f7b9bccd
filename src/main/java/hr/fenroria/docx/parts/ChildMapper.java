/*
 * Predicate that reports whether the owning SubtreeMapper's TemplateTableFiller contains a given
 * element; SubtreeMapper applies it to each textTag child.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ChildMapper extends AbstractFunction1<Element,Object> {

  private SubtreeMapper owner;

  public final Object apply(Element rs) {
    return owner.mapper.containsElement(rs);
  }

  public ChildMapper(SubtreeMapper owner) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
  }
}
