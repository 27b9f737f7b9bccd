package hr.fenroria.docx.parts;

/**
 * Sets a cell's text to the sheet name of its part followed by the absolute range reference. No
 * separator is added between the two.
 */
public final class CellTextWriter2 extends AbstractFunction implements Function {
    public final WorkbookReader2 workbook;
    @Override
    public final Object apply(Object x) {
        SharedTextCell entry = (SharedTextCell)x;
        Resolver sheetName = new SheetNameLookup2(this);
        entry.element.setTextContent(new TextBuilder()
                .append((String)sheetName.apply(entry.part.getName()))
                .append(entry.range.toAbsoluteRefString())
                .toString());
        return UnitValue.INSTANCE;
    }

    public CellTextWriter2(WorkbookReader2 workbook) {
        if (workbook != null) {
            this.workbook = workbook;
        } else {
            throw new NullPointerException();
        }
    }
}
