package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The calculation chain of a workbook: its cell entries (the "c" elements of the calcChain part)
 * buffered by their "r" reference, so that a row copy can move them with their cells and rewrite
 * their "r" (see RowCellMover, CellWriter). A workbook without a calcChain part has an empty buffer.
 */
public final class CalcChain {
    /** Cell reference to the sequence (ListBuilder) of calcChain entries naming that cell. */
    final HashTable buffer;

    /** source loads the parts of a content type, as WorkbookReader.load does. */
    public CalcChain(Function source) {
        this.buffer = new HashTable();
        Object parts = source.apply(OoxmlContentTypes.MODULE$.getCalcChainType());
        if (parts instanceof Iterable) {
            for (Object part : (Iterable<?>) parts) {
                Element root = ((DocumentPart) part).getRootElement();
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element && ((Element) n).hasAttribute("r")) {
                        add(((Element) n).getAttribute("r"), (Element) n);
                    }
                }
            }
        }
    }

    private void add(String ref, Element entry) {
        Maybe existing = buffer.get(ref);
        if (existing instanceof Present) {
            ((Traversal) ((Present) existing).value()).asList().add(entry);
        } else {
            List<Object> entries = new ArrayList<Object>();
            entries.add(entry);
            buffer.put(ref, new ListBuilder(entries));
        }
    }
}
