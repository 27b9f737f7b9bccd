package hr.fenroria.docx.parts;

public final class MatchFilter extends AbstractFunction implements Function {
    private DocumentPart part;
    private String cellRef;

    /**
     * Requires the sheet part to match first. containsCellRef only runs once the parts are equal,
     * and the part comparison tolerates null.
     */
    public final Object apply(Object a) {
        TableDef def = (TableDef)a;
        MatchFilter self = this;
        DocumentPart expectedPart = self.part;
        DocumentPart sheetPart = def.sheetPart;
        return (sheetPart == null ? expectedPart == null : sheetPart.equals(expectedPart)) && def.range.containsCellRef(self.cellRef);
    }

    public MatchFilter(DocumentPart part, String cellRef) {
        this.part = part;
        this.cellRef = cellRef;
    }
}
