package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Collects, from any element subtree, the first formula child of each reference element found
 * inside the group elements.
 */
public final class CellReader {
  /**
   * Set by the private constructor when the static block runs.
   */
  public static CellReader MODULE$;

  static {
    new CellReader();
  }

  public static NodeCursor readCells(Element row) {
    NodeCursor primary = XmlNodes.wrap((Node) row).descendants(ElementNames.MODULE$.primaryGroupTag());
    // Secondary groups come before primary ones; each group expands to its reference elements
    // through FindCellLookup, each of those to its first formula child, and collect keeps only
    // those found.
    return (NodeCursor) ((NodeList2) ((NodeList2) XmlNodes.wrap((Node) row)
        .descendants(ElementNames.MODULE$.secondaryGroupTag())
        .concat(primary)
        .flatMap(new FindCellLookup(), ConstantSet.MODULE$.canBuildFrom()))
        .map(new FindChildLookup(), ConstantSet.MODULE$.canBuildFrom()))
        .collect(new PresentElementExtractor(), ConstantSet.MODULE$.canBuildFrom());
  }

  private CellReader() {
    MODULE$ = this;
  }

  /**
   * Assigned after the static block, so it holds the same instance as MODULE$.
   */
  public static final CellReader INSTANCE = MODULE$;
}
