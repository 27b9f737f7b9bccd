package hr.fenroria.docx.parts;

public final class MatchFilter extends AbstractFunction implements Function {
    private DocumentPart part;
    private String name;

    /**
     * Requires the table part to match first. containsCellRef only runs once the parts are equal,
     * and the part comparison tolerates null.
     */
    public final Object apply(Object a) {
        TableDef def = (TableDef)a;
        MatchFilter self = this;
        DocumentPart expectedPart = self.part;
        String cellRef = self.name;
        DocumentPart sheetPart = def.sheetPart;
        return (sheetPart == null ? expectedPart == null : sheetPart.equals(expectedPart)) && def.range.containsCellRef(cellRef);
    }

    public MatchFilter(DocumentPart part, String name) {
        this.part = part;
        this.name = name;
    }
}
