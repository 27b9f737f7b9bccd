package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Selects the relationship element whose Id attribute equals the r:id held by the HFElement;
 * PartCopier uses it to find a reference's Target.
 */
public final class RelationshipIdMatcher extends AbstractFunction1<Element,Object> {

  private HFElement context;

  public final Object apply(Element rl) {
    String id = rl.getAttribute("Id");
    String relId = context.relId;
    return id == null ? relId == null : id.equals(relId);
  }

  public RelationshipIdMatcher(HFElement context) {
    super();
    this.context = context;
  }
}
