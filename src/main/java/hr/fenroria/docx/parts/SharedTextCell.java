package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * An element whose text content is a range reference.
 */
public final class SharedTextCell
{
    final Element element;

    final DocumentPart part;

    /** The range parsed from the element's text content. */
    final CellRange range;

    /** Clones the element under a random name and points the copy at the range shifted by delta rows. */
    public final SharedTextCell setTextWithOffset(int delta, String prefix)
    {
        // The original element stays in place; the renamed clone is appended beside it.
        Element copy = DefinedNameUtil.cloneWithRandomName(element);
        // Columns are kept and both rows move by delta; for example, rows 3 to 7 with delta 10
        // become rows 13 to 17.
        CellRange shifted = new CellRange(part, range.getStartColumn(), range.getStartRow() + delta, range.getEndColumn(), range.getEndRow() + delta);
        // The text becomes prefix followed by the absolute form of the shifted range.
        copy.setTextContent((new StringBuilder()).append(prefix).append(shifted.toAbsoluteRefString()).toString());
        return new SharedTextCell(copy, part);
    }

    public SharedTextCell(Element element, DocumentPart part)
    {
        this.element = element;
        this.part = part;
        element.getAttribute("name");
        // range is parsed from the text content once, at construction.
        range = CellRangeUtil.parseRangeText(part, element.getTextContent());
    }

}
