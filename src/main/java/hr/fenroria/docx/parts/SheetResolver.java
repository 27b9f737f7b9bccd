package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps the workbook's definedNames element to its defined names that refer to one range of a
 * known sheet ("Sheet1!$A$1:$C$4"), each as a SharedTextCell bound to that sheet's part. Names
 * holding formulas, several areas, #REF! or an unknown sheet are left out.
 */
public final class SheetResolver extends AbstractFunction implements Function {
    private final WorkbookView workbook;

    public final Object apply(Object o) {
        Element definedNames = (Element) o;
        List<Object> cells = new ArrayList<Object>();
        for (Node n = definedNames.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element name = (Element) n;
            String text = name.getTextContent().trim();
            int bang = text.lastIndexOf('!');
            if (bang <= 0 || text.indexOf(',') >= 0 || text.indexOf('(') >= 0) {
                continue;
            }
            String sheetName = DefinedNameUtil.unquoteSheetName(text);
            Maybe part;
            try {
                part = workbook.getSheetPart(sheetName);
            } catch (IllegalArgumentException unknownSheet) {
                continue;
            }
            if (part.isEmpty() || CellRangeUtil.tryParseRange((DocumentPart) part.get(), text).isEmpty()) {
                continue;
            }
            cells.add(new SharedTextCell(name, (DocumentPart) part.get()));
        }
        return new SequenceBase(cells);
    }

    public SheetResolver(WorkbookView workbook) {
        if (workbook == null) throw new NullPointerException();
        this.workbook = workbook;
    }
}
