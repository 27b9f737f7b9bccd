package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Maps a sheet row element to its row number, read from the "r" attribute (0 when it has none).
 */
public final class RowNumberMapper extends AbstractFunction implements Function {

    static int rowNumber(Element row) {
        String r = row.getAttribute("r");
        return r.length() == 0 ? 0 : Integer.parseInt(r.trim());
    }

    public final Object apply(Object o) {
        return Integer.valueOf(rowNumber((Element) o));
    }
}
