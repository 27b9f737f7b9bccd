/*
 * Predicate that is true for zip entries that are not directories, that is, entries whose name
 * does not end in a slash.
 */
package hr.fenroria.docx.parts;

import java.util.zip.ZipEntry;

public final class NonDirectoryFilter extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return !((ZipEntry) o).isDirectory();
    }
}
