/*
 * Takes an element paired with its textTag children, as ElementPairMapper2 builds the pair, and
 * answers whether any child is contained in the shared TemplateTableFiller. ChildMapper reads the
 * filler back through this object.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class SubtreeMapper extends AbstractFunction1<Pair<Element,NodeCursor>,Object> {

  public final TemplateTableFiller mapper;

  /**
   * Tests each textTag child with TemplateTableFiller.containsElement. A null pair throws
   * MatchFailure.
   */
  public final Object apply(Pair<Element,NodeCursor> pair) {
    if (pair != null) {
      return ((ElementStream<Element>)pair.second()).exists(new ChildMapper(this));
    }
    else {
      throw new MatchFailure(pair);
    }
  }

  public SubtreeMapper(TemplateTableFiller mapper) {
    super();
    this.mapper = mapper;
  }
}
