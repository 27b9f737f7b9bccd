package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps a tag to the parsed position of its cell: the cell's own `r` reference (or that of the
 * enclosing cell when the tag sits on a value element). Absent when no reference parses.
 */
public final class EntryKeyGetter extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        final CellImage tag = (CellImage) input;
        Node node = tag.getCell();
        // Walks up to the nearest element carrying a cell reference, e.g. from <v> to <c r="B7">.
        while (node instanceof Element) {
            final Element element = (Element) node;
            if (element.hasAttribute("r") && !"row".equals(element.getNodeName())) {
                return CellRangeUtil.parseCell(element.getAttribute("r"));
            }
            node = element.getParentNode();
        }
        return Absent.INSTANCE;
    }

    public EntryKeyGetter() {
        super();
    }
}
