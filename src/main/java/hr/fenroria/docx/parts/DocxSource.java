package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Word (.docx) templater that ReaderSelector opens. The licence is checked first: a verifier that does
 * not verify refuses the document before it is read. Every call then goes to the XmlTemplater.
 */
public final class DocxSource implements ITemplater {
    private final XmlTemplater templater;

    public DocxSource(InputStream stream, SignatureVerifier verifier) {
        if (verifier == null || !verifier.isValid()) {
            throw new IllegalStateException("The licence is not valid: Word (.docx) templates can't be opened without a valid licence");
        }
        this.templater = new XmlTemplater(stream);
    }

    public final String[] tags() {
        return templater.tags();
    }

    public final String[] getMetadata(String tag, boolean all) {
        return templater.getMetadata(tag, all);
    }

    public final boolean replace(String tag, Object value) {
        return templater.replace(tag, value);
    }

    public final boolean resize(String[] tags, int count) {
        return templater.resize(tags, count);
    }

    public final ITemplater[] clone(int count) {
        return templater.clone(count);
    }

    public final void writeTo(OutputStream output) {
        templater.writeTo(output);
    }
}
