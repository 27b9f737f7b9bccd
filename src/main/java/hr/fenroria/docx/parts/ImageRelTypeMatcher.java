/*
 * A predicate step that is true for a relationship element whose Type attribute equals the image
 * relationship type.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ImageRelTypeMatcher extends AbstractFunction1<Element,Object> {

  /**
   * Matches relationship entries whose Type equals imageRelType.
   */
  public final Object apply(Element rl) {
    String type = rl.getAttribute("Type");
    String mainType = OoxmlUtil._instance.imageRelType();
    // Returns a Boolean, and the match is exact and case-sensitive.
    return type == null ? mainType == null : type.equals(mainType);
  }
}
