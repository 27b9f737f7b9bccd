/*
 * Loads a docx package and parses its header, main-document, footer and numbering parts into
 * rootPart, then clones page content for templating. insertPages is the main entry. It finds the
 * run of body elements that makes up a page and inserts count copies of it after that page, each
 * with a page-marker paragraph and a paragraph holding a copy of the root's last child. It returns
 * clone data for every page and every copied header or footer part. linkPagesToPart, renumberLists
 * and resolvePart are called once per page during that loop, and all of them use the lazily found
 * main part and the shared archive.
 */
package hr.fenroria.docx.parts;

import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WordDocument {

  private DocumentPart mainPart;
  /**
   * Bit 0 marks mainPart as found; because the field is volatile, the unlocked first check in
   * getMainPart sees the assignment made before the flag was set.
   */
  private volatile int initFlags;
  final OpcPackage archive;
  final NodeCursor rootPart;
  /** The loaded XML parts (the same cursor as rootPart), whose tags the templater registers. */
  final NodeCursor parts;

  public WordDocument(InputStream docxFile) {
    super();
    archive = new OpcPackage(docxFile);
    // Only parts with these four content types, given as full strings, are parsed into rootPart.
    rootPart = archive.toXmlParts(SheetUtil.toSeq(new String[] {ContentTypes._instance.getHeaderType(), ContentTypes._instance.getDocumentType(), ContentTypes._instance.getFooterType(), ContentTypes._instance.getNumberingType()}));
    parts = rootPart;
  }

  public final DocumentPart getMainPart() {
    if ((initFlags & 1) == 0) {
      synchronized (this) {
        if ((initFlags & 1) == 0) {
          // Looked up once under the lock; later calls return the cached part without locking.
          mainPart = (DocumentPart)rootPart.find(new DocumentPartMatcher()).get();
          initFlags |= 1;
        }
      }
    }
    return mainPart;
  }

  public final NodeCursor insertPages(int count, Element texts, Element page) {
    final Document doc = getMainPart().getDocument();
    final Element root = new XmlNodeWrapper(doc.getDocumentElement().getFirstChild()).asElement();
    final Element sectPr = new XmlNodeWrapper(root.getLastChild()).asElement();
    // The forward walk from page stops before the next page marker or at the last sibling.
    final ElementHolder pageHolder = new ElementHolder(ContentTypes.findPageAncestor(page, true));
    // If the walk reached sectPr, the root's last child, step back one element so clones go before
    // it and sectPr stays last; with no earlier sibling this throws.
    if (sectPr == null ? pageHolder.element == null : sectPr.equals(pageHolder.element)) {
      Maybe<Element> previous = new XmlNodeWrapper(pageHolder.element).previousElement();
      if (previous.isEmpty()) throw new IllegalArgumentException("Missing page");
      pageHolder.element = (Element)previous.get();
    }
    // The cursor built from the backward walk from texts and the page holder's element is what
    // every pass deep-copies.
    NodeCursor body = OoxmlUtil.ancestorsUntil(ContentTypes.findPageAncestor(texts, false), pageHolder.element);
    final ListBuilder<CloneData> paras = (ListBuilder<CloneData>)ListBuilderFactory.INSTANCE.newBuilder(EmptyList.INSTANCE);
    IntRange range = RangeFactory.range(new IdCounter(0).sequence(), count);
    // Built only for PageInsertCallback, which reads its owner and sink; the loop below performs
    // the insertion itself.
    final PageInserter inserter = new PageInserter(this, doc, sectPr, pageHolder, body, paras);
    // An empty range skips the loop, so nothing is inserted and only stripSectionProps runs.
    if (range.length() > 0) {
      int last = range.last();
      int i = range.first();
      // Walks from first to last by step and breaks after handling last, so every index in the
      // range is inserted once.
      while (true) {
        final Element outer = doc.createElement(HeaderFooterSelectors._instance.wrapperTag());
        final Node inner = doc.createElement(HeaderFooterSelectors._instance.innerTag());
        final Element marker = doc.createElement(HeaderFooterSelectors._instance.markerTag());
        outer.appendChild(inner);
        inner.appendChild(marker);
        marker.setAttribute(HeaderFooterSelectors._instance.markerAttribute(), "page");
        final Element contentOuter = doc.createElement(HeaderFooterSelectors._instance.wrapperTag());
        final Node content = doc.createElement(HeaderFooterSelectors._instance.paragraphPropsTag());
        contentOuter.appendChild(content);
        // Each page gets its own deep copy of sectPr.
        content.appendChild(sectPr.cloneNode(true));
        NodeCursor items = new SheetSource(body.mapWith(new NodeCloner(), ConstantSet.INSTANCE.<Element>empty())).asElementSeq();
        OoxmlUtil.wrapNode((Node)pageHolder.element).insertAllAfter(items.wrapNodes(ConstantSet.fromSeq(SheetUtil.toSeq(new Element[] {outer, contentOuter}))));
        // The next pass inserts after the last clone inserted here.
        pageHolder.element = (Element)items.last();
        paras.add(new CloneData(this, i, items, this.getMainPart().getName()));
        // sectPr's references are repointed to new copies here, after the copy above was taken, so
        // that copy keeps the ids from before this pass.
        ElementStream<Element> pages = this.linkPagesToPart(this.getMainPart(), sectPr);
        // Lists are renumbered only when a numbering part was loaded.
        this.renumberLists(items);
        ContentTypes.flushPendingRelations(items);
        pages.forEach(new PageInsertCallback(inserter, i));
        if (i == last) break;
        i += range.step();
      }
    }
    // Runs once after all pages are inserted, on direct children of root.
    ContentTypes.stripSectionProps(root);
    // Holds one entry for each page's body clones plus one for each copied header or footer part.
    return paras.build();
  }

  /**
   * Returns the child elements of the named part's root element, or an empty cursor when the
   * archive has no part by that name.
   */
  final NodeCursor findPartByName(String name) {
    Maybe<DocumentPart> part = archive.findPart(name);
    if (part instanceof Present) {
      Element partRoot = ((DocumentPart)((Present<DocumentPart>)part).value()).getRootElement();
      return OoxmlUtil.wrapNode((Node)partRoot).childElements();
    }
    else {
      return EmptyList.INSTANCE;
    }
  }

  /**
   * Copies every part referenced by an r:id on a headerSelector or footerSelector child and returns the
   * copies. Each reference is repointed to its copy.
   */
  public final NodeCursor linkPagesToPart(DocumentPart header, Element paragraph) {
    // Keeps the paragraph's child elements that match headerSelector or footerSelector and carry
    // an r:id, then wraps each as an HFElement.
    NodeCursor elements = OoxmlUtil.wrapNode((Node)paragraph).childElementsList().filter(new BodyElementMatcher()).filter(new RelIdPresentMatcher()).mapWith(new PageNodeMapper(this), ConstantSet.INSTANCE.<HFElement>empty());
    ListBuilder<DocumentPart> copies = new ListBuilder<DocumentPart>();
    // Copies are made in child order, and each reference is repointed before the next copy starts.
    elements.forEach(new PartCopier(this, header, copies));
    return copies.build();
  }

  public final void renumberLists(NodeCursor part) {
    // If no numbering part was loaded, the renumberer is built but not run.
    Maybe<DocumentPart> numbering = rootPart.find(new NumberingXmlMatcher());
    DocxRenumberer renumber = new DocxRenumberer(part);
    if (!numbering.isEmpty()) renumber.renumber((DocumentPart)numbering.get());
  }

  public final NodeCursor resolvePart(DocumentPart header) {
    // PartCopier counts entries by Type in this result and searches it by Id.
    return findPartByName(header.getName());
  }
}
