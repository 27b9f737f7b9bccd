/*
 * Inserts one cloned page for a given page index, reached through applyInt or the boxed apply.
 * Each call builds a page-marker paragraph and a paragraph holding a deep copy of the paragraph
 * field, deep-copies every element of root, and inserts the copies together with those two
 * paragraphs after the cursor element. It then advances the cursor to the last copy, records the
 * clones in sink, copies the header and footer parts the paragraph references, renumbers lists and
 * renames shapes in the clones. insertPages builds one and hands it to PageInsertCallback, which
 * reads its owner and sink.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PageInserter extends AbstractIntProcedure {

  private Document document;
  private Element paragraph;
  /**
   * Shared holder whose element is the insertion point; each call moves it forward.
   */
  private ElementHolder cursor;
  private NodeCursor root;
  public final WordDocument owner;
  public final ListBuilder<CloneData> sink;

  @Override
  public final void applyInt(int page) {
    insertPageAt(page);
  }

  @Override
  public final void insertPageAt(int page) {
    final Element outer = document.createElement(HeaderFooterSelectors._instance.wrapperTag());
    final Node inner = document.createElement(HeaderFooterSelectors._instance.innerTag());
    final Element marker = document.createElement(HeaderFooterSelectors._instance.markerTag());
    outer.appendChild(inner);
    inner.appendChild(marker);
    marker.setAttribute(HeaderFooterSelectors._instance.markerAttribute(), "page");
    final Element contentOuter = document.createElement(HeaderFooterSelectors._instance.wrapperTag());
    final Node content = document.createElement(HeaderFooterSelectors._instance.paragraphPropsTag());
    contentOuter.appendChild(content);
    content.appendChild(paragraph.cloneNode(true));
    NodeCursor items = OoxmlUtil.wrapSequence(root.mapWith(new NodeCloner(), ConstantSet.INSTANCE.<Element>empty())).asElementSeq();
    OoxmlUtil.wrapNode((Node)cursor.element).insertAllAfter(items.wrapNodes(ConstantSet.fromSeq(SheetUtil.toSeq(new Element[] {outer, contentOuter}))));
    // Without this step the next call would insert right after the old cursor, placing its page
    // before this one.
    cursor.element = (Element)items.last();
    sink.add(new CloneData(owner, page, items, owner.getMainPart().getName()));
    // The copy placed in content above was taken before this call repoints the paragraph's
    // references, so only copies made by later calls carry the new ids.
    ElementStream<Element> pages = owner.linkPagesToPart(owner.getMainPart(), paragraph);
    owner.renumberLists(items);
    ContentTypes.flushPendingRelations(items);
    pages.forEach(new PageInsertCallback(this, page));
  }

  @Override
  public final Object apply(Object v1) {
    insertPageAt(Values.unboxInt(v1));
    return Unit.VALUE;
  }

  public PageInserter(WordDocument owner, Document document, Element paragraph, ElementHolder cursor, NodeCursor body, ListBuilder<CloneData> paras) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    this.document = document;
    this.paragraph = paragraph;
    this.cursor = cursor;
    this.root = body;
    this.sink = paras;
  }
}
