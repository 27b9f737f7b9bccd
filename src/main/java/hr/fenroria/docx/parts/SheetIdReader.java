package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Maps a sheet element to its numeric "sheetId" attribute.
 */
public final class SheetIdReader extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return Integer.valueOf(Integer.parseInt(((Element) o).getAttribute("sheetId").trim()));
    }
}
