package hr.fenroria.docx.parts;

public final class SheetIndexMapper extends AbstractFunction implements Function {
    private WorkbookReader reader;

    /**
     * Maps a part to the sheet index that relations holds for that part's sheet name.
     */
    public final Object apply(Object a) {
        DocumentPart s = (DocumentPart)a;
        return reader.relations.getSheetIndex(reader.relations.getSheetName(s.getName()));
    }

    public SheetIndexMapper(WorkbookReader reader) {
        // Rejected here so a null reader fails at construction, not on first apply.
        if (reader == null) {
            throw new NullPointerException();
        }
        this.reader = reader;
    }
}
