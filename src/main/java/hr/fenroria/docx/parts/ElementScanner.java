package hr.fenroria.docx.parts;

import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Finds the tags of one sheet's cells and registers them in the templater's tag table. A cell's
 * text is read from its value element ("v", a shared string or its own text) or from an inline
 * string's "t"; each tag in it becomes a CellImage, listed under the tag name after the entries
 * of the same and earlier sheets (offset is this sheet's index).
 */
public final class ElementScanner extends AbstractFunction implements Function {
    private SheetTemplater owner;
    private XmlPart sheet;
    private Maybe shared;
    private int offset;

    public ElementScanner(SheetTemplater owner, XmlPart sheet, Maybe shared, int offset) {
        if (owner == null) throw new NullPointerException();
        this.owner = owner;
        this.sheet = sheet;
        this.shared = shared;
        this.offset = offset;
    }

    public final Object apply(Object node) {
        if (!(node instanceof Element) || !holdsText((Element) node)) {
            return Unit.INSTANCE;
        }
        Element value = (Element) node;
        String text = owner.sharedStrings.addString(value);
        if (text == null || !text.contains("[[")) {
            return Unit.INSTANCE;
        }
        DocumentPart part = (DocumentPart) sheet;
        ValueReader tables = new ValueReader(new TableFinder(owner));
        ValueReader formulas = new ValueReader(new NamedRanges(owner));
        for (ParsedTag tag : Tagger.parse(text)) {
            CellImage image = new CellImage(tag, value, part, owner.sharedStrings, shared, tables, formulas);
            register(tag.name(), image);
        }
        return Unit.INSTANCE;
    }

    private void register(String name, CellImage image) {
        Maybe known = owner.tagTable().get(name);
        if (known instanceof Present) {
            LinkedList list = (LinkedList) ((Present) known).value();
            int index = list.size();
            // entries of later sheets (copies made after this sheet) stay after this one
            while (index > 0 && sheetIndex((CellImage) list.get(index - 1)) > offset) {
                index--;
            }
            list.add(index, image);
        } else {
            LinkedList list = new LinkedList();
            list.add(image);
            owner.tagTable().add(new Pair(name, list));
        }
    }

    private int sheetIndex(CellImage image) {
        Maybe index = owner.getTagIndex().get(image.getSheetPart());
        return index.isEmpty() ? offset : Values.unboxInt(index.get());
    }

    /** A cell value element ("v" of a plain or shared string cell) or an inline string's "t". */
    private static boolean holdsText(Element element) {
        Node parent = element.getParentNode();
        if (!(parent instanceof Element)) {
            return false;
        }
        Element cell = (Element) parent;
        String name = localName(element);
        if (name.equals("v")) {
            return localName(cell).equals("c") && (!cell.hasAttribute("t") || cell.getAttribute("t").equals("s"));
        }
        return name.equals("t") && localName(cell).equals("is");
    }

    private static String localName(Element element) {
        String name = element.getLocalName();
        if (name == null) {
            name = element.getNodeName();
            int colon = name.indexOf(':');
            name = colon < 0 ? name : name.substring(colon + 1);
        }
        return name;
    }

    /** The table of the sheet part whose range holds the cell reference, if any. */
    private static final class TableFinder extends AbstractFunction implements Function {
        private final SheetTemplater owner;

        TableFinder(SheetTemplater owner) {
            this.owner = owner;
        }

        public final Object apply(Object input) {
            Maybe cell = cellOf((Pair) input);
            return cell.isEmpty() ? Absent.INSTANCE : JavaCollections.asBuffer(owner.getSheetEditor().tables).find(new PartMatcher((CellRange) cell.get()));
        }
    }

    /** The workbook's defined names on the sheet part whose range holds the cell reference, but for built-in (_xlnm.) ones. */
    private static final class NamedRanges extends AbstractFunction implements Function {
        private final SheetTemplater owner;

        NamedRanges(SheetTemplater owner) {
            this.owner = owner;
        }

        public final Object apply(Object input) {
            Maybe cell = cellOf((Pair) input);
            return cell.isEmpty() ? SequenceBase.of() : owner.workbook.relations.getSheets()
                .filter(new RefFilter(((CellRange) cell.get()).getSheet())).filter(new CellRefMatcher((CellRange) cell.get()))
                .filter(new AbstractFunction() { public Object apply(Object n) { return !((SharedTextCell) n).element.getAttribute("name").startsWith("_xlnm."); } });
        }
    }

    /** The cell a (sheet part, cell reference) pair names, or Absent when the reference is no cell. */
    private static Maybe cellOf(Pair pair) {
        return CellRangeUtil.tryParseRange((DocumentPart) pair.first(), (String) pair.second());
    }
}
