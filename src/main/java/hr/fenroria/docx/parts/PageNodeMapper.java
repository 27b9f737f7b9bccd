/*
 * Turns a header or footer reference element into the HFElement that PartCopier consumes, carrying
 * the owner, a type stem, the r:id value, a header flag and the element.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class PageNodeMapper extends AbstractFunction1<Element,HFElement> {

  private WordDocument owner;

  public final HFElement apply(Element h) {
    final WordDocument source = owner;
    // Characters 2 to 7 of the qualified name; w:headerReference gives header, which PartCopier
    // uses as the copy's file-name stem. Names shorter than 8 characters throw.
    String type = h.getNodeName().substring(2, 8);
    String relId = h.getAttribute("r:id");
    String name = h.getNodeName();
    String headerTag = HeaderFooterSelectors._instance.headerSelector();
    // True only for header references; PartCopier then treats the reference as a header.
    return new HFElement(source, type, relId, name == null ? headerTag == null : name.equals(headerTag), h);
  }

  public PageNodeMapper(WordDocument owner) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
  }
}
