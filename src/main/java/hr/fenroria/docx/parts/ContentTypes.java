/*
 * Holds the WordprocessingML content-type strings used to choose and register parts, plus static
 * helpers for WordDocument.insertPages. The strings are built once in the singleton _instance from
 * one shared prefix, so each getter returns the same string on every call. findPageAncestor is
 * called twice per insertPages, forward from the page element and backward from the texts element,
 * and the two results bound what gets cloned. flushPendingRelations runs shape renaming over each
 * new set of clones, and stripSectionProps runs once after all pages are inserted.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ContentTypes {

  /**
   * Assigned in the static initializer, so it is set before any getter is reached through it.
   */
  public static ContentTypes _instance;
  /**
   * Shared prefix; each type below appends a suffix, so the header type ends in header+xml and the
   * footer type in footer+xml.
   */
  private final String namespace = "application/vnd.openxmlformats-officedocument.wordprocessingml.";
  private final String documentType = new StringBuilder().append(namespace).append("document.main+xml").toString();
  private final String headerType = new StringBuilder().append(namespace).append("header+xml").toString();
  private final String footerType = new StringBuilder().append(namespace).append("footer+xml").toString();
  private final String numberingType = new StringBuilder().append(namespace).append("numbering+xml").toString();

  static {
    _instance = new ContentTypes();
  }

  private ContentTypes() {
    super();
  }

  public final String getDocumentType() {
    return documentType;
  }

  public final String getHeaderType() {
    return headerType;
  }

  public final String getFooterType() {
    return footerType;
  }

  public final String getNumberingType() {
    return numberingType;
  }

  // Walks the siblings from the given element until the next one is a page marker; returns the last element visited.
  public static Element findPageAncestor(Element page, boolean forward) {
    // The walk starts on page itself, so with no sibling in the walk direction the loop runs once
    // and returns page unchanged.
    Maybe<Element> next = new Present<Element>(page);
    Element last = page;
    boolean found = false;
    // Ends when a sibling was judged a boundary or the walk ran past the last sibling; last is the
    // final element stepped onto and is never the boundary sibling itself.
    while (!found && next.isPresent()) {
      last = (Element)next.get();
      next = forward ? OoxmlUtil.wrapNode((Node)last).nextElement() : OoxmlUtil.wrapNode((Node)last).previousElement();
      if (next instanceof Present) {
        Element wrapper = (Element)((Present<Element>)next).value();
        // Walking back, a section's closing paragraph (insertPages puts one after each marker) ends the page before.
        found = !forward && wrapper.getElementsByTagName(HeaderFooterSelectors._instance.sectPropsTag()).getLength() > 0;
        // When the wrapperTag, innerTag, markerTag first-child chain matches, the markerAttribute
        // test replaces the result above: page stops the walk in either direction, and any other
        // value lets it continue, even past a sectPropsTag backward.
        String wrapperName = wrapper.getNodeName();
        String wrapperTag = HeaderFooterSelectors._instance.wrapperTag();
        Node wrapperChild;
        // Only the first child is checked at each level, which is the layout insertPages and
        // insertPageAt build for their markers.
        if ((wrapperName == null ? wrapperTag == null : wrapperName.equals(wrapperTag))
            && (wrapperChild = wrapper.getFirstChild()) instanceof Element) {
          Element inner = (Element)wrapperChild;
          String innerName = inner.getNodeName();
          String innerTag = HeaderFooterSelectors._instance.innerTag();
          Node innerChild;
          if ((innerName == null ? innerTag == null : innerName.equals(innerTag))
              && (innerChild = inner.getFirstChild()) instanceof Element) {
            Element marker = (Element)innerChild;
            String markerName = marker.getNodeName();
            String markerTag = HeaderFooterSelectors._instance.markerTag();
            if (markerName == null ? markerTag == null : markerName.equals(markerTag)) {
              String markerValue = marker.getAttribute(HeaderFooterSelectors._instance.markerAttribute());
              found = markerValue != null && markerValue.equals("page");
            }
          }
        }
      }
    }
    return last;
  }

  /**
   * When the pages have no shapeTag children, ShapeTypeRenamer is never run.
   */
  public static void flushPendingRelations(NodeCursor page) {
    // Flat-maps into an empty base, so children is the union of the shapeTag children of all page
    // elements.
    NodeCursor children = page.flatMapWith(new ChildSelector(), ConstantSet.INSTANCE.<Element>empty());
    if (children.hasNodes()) {
      // One renamer built over all collected shape children is applied to each element
      // ParagraphPropsFinder yields from the pages.
      page.flatMapWith(new ParagraphPropsFinder(), ConstantSet.INSTANCE.<Element>empty()).forEach(new ShapeTypeRenamer(children));
    }
  }

  /**
   * Applies PageNumberRestartRemover to each result of looking up sectionTag children against
   * sectPropsTag children of root.
   */
  public static void stripSectionProps(Element root) {
    // Both cursors come from direct children of root only, so matching elements nested deeper are
    // not reached.
    ElementStream<Element> sections = OoxmlUtil.wrapNode((Node)root).childNamed(HeaderFooterSelectors._instance.sectionTag()).lookup(OoxmlUtil.wrapNode((Node)root).childNamed(HeaderFooterSelectors._instance.sectPropsTag()), ConstantSet.INSTANCE.<Element>empty()).collect(ConstantSet.INSTANCE.<NodeCursor>empty());
    sections.forEach(new PageNumberRestartRemover());
  }
}
