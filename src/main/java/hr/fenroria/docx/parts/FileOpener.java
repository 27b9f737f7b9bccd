/*
 * Opens a FileOutputStream on the stored path and rethrows any failure unchanged.
 */
package hr.fenroria.docx.parts;

import java.io.FileOutputStream;

public final class FileOpener extends ThrowableBase implements Function {
    private String path;

    public final Object openOutput() {
        try {
            return new FileOutputStream(path);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public FileOpener(String path) {
        super();
        this.path = path;
    }

    /**
     * The cast to T is erased at runtime, so a checked exception such as FileNotFoundException
     * escapes undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
