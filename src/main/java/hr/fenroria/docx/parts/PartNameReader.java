/*
 * Returns the file-name portion of the wrapped part's name, as given by OoxmlUtil.fileName.
 */
package hr.fenroria.docx.parts;

public final class PartNameReader {
    private final DocumentPart part;

    public final String readPartName() {
        return OoxmlUtil.fileName(part.getName());
    }

    public PartNameReader(DocumentPart part) {
        this.part = part;
    }
}
