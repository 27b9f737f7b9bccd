package hr.fenroria.docx.parts;

import java.io.InputStream;

/** The licence-checked Word templater that ReaderSelector opens. */
public final class DocxSource extends LicensedSource {
    public DocxSource(InputStream stream, SignatureVerifier verifier) {
        super(stream, verifier, true);
    }
}
