package hr.fenroria.docx.parts;

public final class PartRowApplier extends AbstractFunction implements Function {
    private DocumentPart partRef;
    private CellRange bounds;
    private int index;

    /**
     * Selects the rows of sheet matched by part and bounds, then applies a RowExtender with index
     * to each of them.
     */
    public final Object apply(Object obj) {
        SheetLoader sheet = (SheetLoader) obj;
        ((ElementStream) sheet.rows.collect(new WorkbookCellMatcher(this.partRef, this.bounds)))
                .forEach(new RowExtender(this.index));
        return Unit.value;
    }

    public PartRowApplier(DocumentPart partRef, CellRange bounds, int index) {
        super();
        this.partRef = partRef;
        this.bounds = bounds;
        this.index = index;
    }
}
