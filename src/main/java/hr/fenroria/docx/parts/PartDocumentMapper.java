/*
 * Maps a DocumentPart to its DOM Document, as WorkbookView does for the workbook part.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;

public final class PartDocumentMapper extends AbstractFunction implements Function {
    @Override
    public final Document apply(Object x) {
        return ((DocumentPart)x).getContent();
    }

}
