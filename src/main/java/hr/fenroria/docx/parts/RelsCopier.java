/*
 * Deep-copies the XML of a relationships part into a new document. The copy is registered in the
 * owning package as the rels part of partName, and the new part is returned.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;

/**
 * Copies a relationships part as the relationships part of the named part, replacing any it had.
 */
public final class RelsCopier extends AbstractFunction implements Function {
    private final OpcPackage owner;
    private final String partName;

    public RelsCopier(OpcPackage owner, String partName) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
        this.partName = partName;
    }

    public final Object apply(Object value) {
        Document original = ((DocumentPart) value).getDocument();
        Document copy = OoxmlUtil.newDocument();
        // importNode copies only the root element's subtree, so the standalone flag is carried
        // over separately.
        copy.setXmlStandalone(original.getXmlStandalone());
        copy.appendChild(copy.importNode(original.getDocumentElement(), true));
        // The new part gets empty raw bytes, and its content is the copied document wrapped in
        // Present.
        DocumentPart part = new DocumentPart(new Present(copy), PartPatterns.relsPathFor(partName), new byte[0]);
        owner.parts.add(part);
        return part;
    }
}
