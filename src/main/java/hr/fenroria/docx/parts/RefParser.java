package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class RefParser extends AbstractFunction implements Function {
  private ElementTuple parser;

  /**
   * The Maybe is Absent for unknown sheet names. ResolvedSheetFilter then drops those triples.
   */
  public final Object apply(Object o) {
    Node node = (Element) o;
    String t = node.getTextContent();
    Resolver2 sheets = parser;
    Maybe sheet = sheets.get((Object) DefinedNameUtil.unquoteSheetName(t).toLowerCase());
    return new Triple(node, t, sheet);
  }

  public RefParser(ElementTuple parser) {
    super();
    this.parser = parser;
  }
}
