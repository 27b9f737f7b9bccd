package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Word or Excel templater that ReaderSelector opens (DocxSource, SpreadsheetSource). The licence is
 * checked first: a verifier that does not verify refuses the document before it is read. Every call
 * then goes to the XmlTemplater or SheetTemplater.
 */
public abstract class LicensedSource implements ITemplater {
    private final ITemplater templater;

    LicensedSource(InputStream stream, SignatureVerifier verifier, boolean word) {
        if (verifier == null || !verifier.isValid()) {
            throw new IllegalStateException("The licence is not valid: " + (word ? "Word (.docx)" : "Excel (.xlsx)")
                    + " templates can't be opened without a valid licence");
        }
        this.templater = word ? new XmlTemplater(stream) : new SheetTemplater(stream);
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
        if (templater instanceof XmlTemplater) {
            ((XmlTemplater) templater).writeTo(output);
        } else {
            ((SheetTemplater) templater).writeTo(output);
        }
    }
}
