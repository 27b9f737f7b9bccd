package hr.fenroria.docx.parts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One part of the OPC package: its name inside the zip (no leading slash), its raw bytes and,
 * for XML parts, the parsed document that is edited in place and written back on save.
 */
public final class DocumentPart implements XmlPart {
    private Maybe document;
    private final String name;
    private final byte[] bytes;

    public DocumentPart(Maybe document, String name, byte[] bytes) {
        this.document = document == null ? Absent.MODULE$ : document;
        this.name = name;
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    public String getName() {
        return name;
    }

    public String name() {
        return name;
    }

    public String getPartName() {
        return name;
    }

    public String getPath() {
        return name;
    }

    /** The parsed document; a part read as plain bytes is parsed on first use. */
    public synchronized Document getDocument() {
        if (document.isEmpty()) {
            document = new Present(OoxmlUtil.parseDocument(bytes));
        }
        return (Document) document.get();
    }

    public Document document() {
        return getDocument();
    }

    public Document getContent() {
        return getDocument();
    }

    public Element getRootElement() {
        return getDocument().getDocumentElement();
    }

    public Element rootElement() {
        return getRootElement();
    }

    public Element root() {
        return getRootElement();
    }

    /** The content as stored: the serialized document for XML parts, else the raw bytes. */
    public byte[] getBytes() {
        if (!document.isEmpty()) {
            return OoxmlUtil.toBytes((Document) document.get());
        }
        return bytes;
    }

    @Override
    public String toString() {
        return name;
    }
}
