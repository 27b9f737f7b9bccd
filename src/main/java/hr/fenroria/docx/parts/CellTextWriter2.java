package hr.fenroria.docx.parts;

/**
 * Sets a cell's text to the sheet name of its part (quoted when it is not a plain word) followed by
 * the absolute range reference. No separator is added between the two.
 */
public final class CellTextWriter2 extends AbstractFunction implements Function {
    public final WorkbookView workbook;
    @Override
    public final Object apply(Object x) {
        SharedTextCell entry = (SharedTextCell)x;
        Resolver sheetName = new SheetNameLookup(this);
        String name = (String)sheetName.apply(entry.part.getName());
        entry.element.setTextContent(new TextBuilder()
                .append(name.matches("[A-Za-z_]\\w*") ? name : "'" + name.replace("'", "''") + "'")
                .append(entry.range.toAbsoluteRefString())
                .toString());
        return UnitValue.INSTANCE;
    }

    public CellTextWriter2(WorkbookView workbook) {
        if (workbook != null) {
            this.workbook = workbook;
        } else {
            throw new NullPointerException();
        }
    }
}
