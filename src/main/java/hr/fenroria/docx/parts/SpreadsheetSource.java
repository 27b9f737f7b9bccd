package hr.fenroria.docx.parts;

import java.io.InputStream;

/** The licence-checked Excel templater that ReaderSelector opens. */
public final class SpreadsheetSource extends LicensedSource {
    public SpreadsheetSource(InputStream stream, SignatureVerifier verifier) {
        super(stream, verifier, false);
    }
}
