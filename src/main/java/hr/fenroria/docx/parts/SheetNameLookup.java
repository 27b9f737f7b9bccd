/*
 * Resolves a part name to its sheet name through WorkbookView.getSheetName on the workbook of the
 * CellTextWriter2 it was built with. A null writer is rejected at construction.
 */
package hr.fenroria.docx.parts;

public final class SheetNameLookup extends AbstractFunction implements Function {
    private CellTextWriter2 writer;
    @Override
    public final String apply(Object x) {
        String sheetKey = (String)x;
        return writer
                .workbook
                .getSheetName(sheetKey);
    }

    public SheetNameLookup(CellTextWriter2 writer) {
        if (writer != null) {
            this.writer = writer;
        } else {
            throw new NullPointerException();
        }
    }
}
