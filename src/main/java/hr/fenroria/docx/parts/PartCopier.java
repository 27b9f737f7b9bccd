/*
 * Duplicates the header or footer part that one HFElement references, so that each cloned page
 * gets its own part. It finds the entry whose Id equals the reference's r:id among those resolved
 * for sourcePart and loads the part at word/ plus that entry's Target. It deep-copies the part's
 * DOM and registers the copy under a numbered name with a content-type override, a part entry and
 * a new relationship. Last, it rewrites the reference's r:id to that relationship and appends the
 * copy to sink.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PartCopier extends AbstractFunction1<HFElement,Object> {

  private WordDocument owner;
  private DocumentPart sourcePart;
  private ListBuilder<DocumentPart> sink;

  // Copies the referenced header or footer part under a new name and points the reference at the copy.
  public final Object apply(HFElement h) {
    // isFirst is the header flag set by PageNodeMapper; it selects both the relationship type here
    // and the content type below.
    String relType = h.isFirst ? OoxmlUtil._instance.headerRelType() : OoxmlUtil._instance.footerRelType();
    // One past the number of relationships of this type; two headers give 3, so each copy (whose
    // relationship is appended) gets a new number.
    int n = owner.resolvePart(sourcePart).count(new TypeMatcher(relType)) + 1;
    final Element rel = (Element)owner.resolvePart(sourcePart).find(new RelationshipIdMatcher(h)).get();
    final String path = new StringBuilder().append("word/").append(rel.getAttribute("Target")).toString();
    Maybe<DocumentPart> source = owner.archive.parts.find(new PartNameFilter(path));
    final MissingPartThrower missing = new MissingPartThrower(path);
    if (!source.isEmpty()) {
      DocumentPart template = source.get();
      // For example, type header with n 3 gives header3.xml, stored as word/header3.xml.
      String fileName = new StringBuilder().append(h.type).append(n).append(".xml").toString();
      OpcPackage archive = owner.archive;
      String partName = new StringBuilder().append("word/").append(fileName).toString();
      String contentType = h.isFirst ? ContentTypes._instance.getHeaderType() : ContentTypes._instance.getFooterType();
      // Deep copy of the whole template DOM, so edits to the copy leave the source part as it was.
      Node copy = template.getDocument().cloneNode(true);
      if (copy instanceof Document) {
        Document doc = (Document)copy;
        archive.addOverride(new StringBuilder().append("/").append(partName).toString(), contentType);
        archive.putPart(partName, template);
        doc.setXmlStandalone(true);
        DocumentPart part = new DocumentPart(new Present<Document>(doc), partName, template.getBytes());
        owner.archive.parts.add(part);
        String relId = owner.archive.addRelationship(sourcePart.getName(), relType, fileName, OpcPackage.defaultRelationshipId());
        // Must follow addRelationship, which supplies the new id; from here on the reference
        // points to the copy.
        h.element.setAttribute("r:id", relId);
        return sink.add(part);
      }
      // Reached only when the cloned node is not a Document.
      throw new MatchFailure(copy);
    }
    // Reached when no loaded part has the target path.
    throw missing.throwMissing();
  }

  public PartCopier(WordDocument owner, DocumentPart sourcePart, ListBuilder<DocumentPart> sink) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    this.sourcePart = sourcePart;
    this.sink = sink;
  }
}
