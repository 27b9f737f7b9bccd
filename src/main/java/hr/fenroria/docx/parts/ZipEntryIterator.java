/*
 * Pulls entries one at a time from the wrapped ZipInputStream. Each nextEntry call moves the
 * stream on to the next entry's data, and the call returns null once no entries remain.
 */
package hr.fenroria.docx.parts;

import java.util.zip.ZipInputStream;

/**
 * Zip input stream lazy-load iterator.
 */
public final class ZipEntryIterator extends ThrowableBase implements Function {
    private ZipInputStream zip;

    public final Object nextEntry() {
        try {
            return zip.getNextEntry();
        } catch (Throwable undeclared$) {
            // An IOException from reading the zip is rethrown unchecked and unwrapped, so callers
            // see the original exception.
            throw rethrow$(undeclared$);
        }
    }

    public ZipEntryIterator(ZipInputStream stream) {
        this.zip = stream;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
