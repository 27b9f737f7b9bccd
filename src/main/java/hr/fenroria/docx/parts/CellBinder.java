/*
 * Turns one matched reference entry into a RangeSource; SheetLoader uses it as the last mapping
 * step of its pipeline.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class CellBinder extends AbstractFunction implements Function {
  private SheetLoader loader;

  public final Object apply(Object o) {
    // The input must be Pair(Triple(element, reference text, Maybe sheet part), sheet name); a
    // null pair or null triple raises MatchFailure.
    Pair ntc = (Pair) o;
    if (ntc != null) {
      Triple src = (Triple) ntc.first();
      String t = (String) ntc.second();
      if (src != null) {
        Element element = (Element) src.first();
        DocumentPart sheet = (DocumentPart) ((Maybe) src.third()).get();
        // The Maybe must be Present for get to succeed, and the full reference text, not only the
        // sheet name, is parsed against the workbook.
        return new RangeSource(loader, element, t, sheet,
            CellRangeUtil.parseRange(loader.workbook, (String) src.second()));
      }
      throw new MatchFailure(ntc);
    }
    throw new MatchFailure(ntc);
  }

  public CellBinder(SheetLoader loader) {
    super();
    if (loader == null) {
      throw new NullPointerException();
    }
    this.loader = loader;
  }
}
