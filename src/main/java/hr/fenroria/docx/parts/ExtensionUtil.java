package hr.fenroria.docx.parts;

import java.io.File;

/**
 * Reads the extension of a template's file name, in the form ReaderSelector matches.
 */
public final class ExtensionUtil {
    public static final ExtensionUtil MODULE$ = new ExtensionUtil();

    private ExtensionUtil() {
    }

    /**
     * The text after the last dot of the file name, without the dot ("docx" for "a/b.docx"); a
     * name without a dot gives the empty string, which no reader accepts.
     */
    public static String extensionOf(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
