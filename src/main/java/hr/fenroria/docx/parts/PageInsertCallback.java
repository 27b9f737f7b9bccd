/*
 * Records one copied header or footer part as clone data for a fixed page index, appending it to
 * the PageInserter's sink next to that page's body clones. insertPages runs it over each part
 * returned by linkPagesToPart.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class PageInsertCallback extends AbstractFunction1<DocumentPart,Object> {

  private PageInserter owner;
  private int pageIndex;

  public final Object apply(DocumentPart h) {
    ListBuilder<CloneData> targetSink = owner.sink;
    WordDocument document = owner.owner;
    int page = pageIndex;
    Element partRoot = h.getRootElement();
    String name = h.getName();
    // The part's root element is the only cloned item, and it is recorded under the part's own
    // name rather than the main part's.
    return targetSink.add(new CloneData(document, page, ConstantSet.fromSeq(SheetUtil.toSeq(new Element[] {partRoot})), name));
  }

  public PageInsertCallback(PageInserter owner, int pageIndex) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    this.pageIndex = pageIndex;
  }
}
