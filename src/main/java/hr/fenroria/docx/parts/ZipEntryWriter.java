package hr.fenroria.docx.parts;

import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes one part as an entry of the zip stream held by the holder.
 */
public final class ZipEntryWriter extends AbstractFunction implements Function {
    private final ElementHolder holder;

    public ZipEntryWriter(ElementHolder holder) {
        this.holder = holder;
    }

    public final Object apply(Object value) {
        DocumentPart part = (DocumentPart) value;
        try {
            ZipOutputStream zip = (ZipOutputStream) holder.value;
            zip.putNextEntry(new ZipEntry(part.getName()));
            zip.write(part.getBytes());
            zip.closeEntry();
            return part;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Can't write part " + part.getName(), e);
        }
    }
}
