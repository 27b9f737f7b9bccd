/*
 * ContentTypes.flushPendingRelations flat-maps every page element through this selector and runs
 * ShapeTypeRenamer only when the combined result is non-empty.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ChildSelector extends AbstractFunction1<Element,NodeCursor> {

  /**
   * Returns only the direct children named shapeTag.
   */
  public final NodeCursor apply(Element paragraph) {
    return OoxmlUtil.wrapNode((Node)paragraph).childNamed(HeaderFooterSelectors._instance.shapeTag());
  }
}
