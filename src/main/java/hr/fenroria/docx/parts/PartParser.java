package hr.fenroria.docx.parts;

import org.w3c.dom.Document;

/**
 * Parses the bytes of an XML part.
 */
public final class PartParser {
    public static final PartParser MODULE$ = new PartParser();

    private PartParser() {
    }

    public Document parse(byte[] bytes) {
        return OoxmlUtil.parseDocument(bytes);
    }
}
