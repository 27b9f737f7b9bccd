package hr.fenroria.docx.parts;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * After the template rows of a cell became `rows` rows: grows the used-range `dimension` of that
 * sheet by the rows added when the cell is inside or above its last row. A queued entry is the
 * sheet's dimension element (or the sheet part, whose dimension element is then looked up);
 * entries of other sheets are left alone.
 */
public final class QueuedRowShift extends AbstractFunction implements Function {
    private static final Pattern REF = Pattern.compile("(\\$?[A-Za-z]+)\\$?(\\d+)(?::(\\$?[A-Za-z]+)\\$?(\\d+))?");

    private final DocumentPart part;
    private final CellRange cell;
    private final int rows;

    public final Object apply(Object o) {
        Element dimension = dimensionOf(o);
        int added = rows - (cell.getEndRow() - cell.getStartRow() + 1);
        if (dimension == null || added <= 0 || part == null
                || dimension.getOwnerDocument() != part.getDocument()) {
            return Unit.INSTANCE;
        }
        Matcher m = REF.matcher(dimension.getAttribute("ref").trim());
        if (m.matches()) {
            String firstColumn = m.group(1);
            int firstRow = Integer.parseInt(m.group(2));
            String lastColumn = m.group(3) == null ? firstColumn : m.group(3);
            int lastRow = m.group(4) == null ? firstRow : Integer.parseInt(m.group(4));
            if (cell.getStartRow() <= lastRow) {
                dimension.setAttribute("ref", firstColumn + firstRow + ":" + lastColumn + (lastRow + added));
            }
        }
        return Unit.INSTANCE;
    }

    private static Element dimensionOf(Object o) {
        if (o instanceof Element) {
            return (Element) o;
        }
        if (o instanceof DocumentPart) {
            Element root = ((DocumentPart) o).getRootElement();
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && "dimension".equals(localName(n))) {
                    return (Element) n;
                }
            }
        }
        return null;
    }

    private static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
    }

    public QueuedRowShift(DocumentPart part, CellRange cell, int rows) {
        this.part = part;
        this.cell = cell;
        this.rows = rows;
    }
}
