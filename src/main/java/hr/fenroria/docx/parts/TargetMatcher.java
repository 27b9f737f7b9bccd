/*
 * Matches a relationship whose Target, reduced by OoxmlUtil.fileName, equals the stored target
 * exactly; a null stored target matches only a null result.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TargetMatcher extends AbstractFunction1<Element,Object> {

  private String target;

  public final Object apply(Element rl) {
    String fileName = OoxmlUtil.fileName(rl.getAttribute("Target"));
    return fileName == null ? target == null : fileName.equals(target);
  }

  public TargetMatcher(String target) {
    super();
    this.target = target;
  }
}
