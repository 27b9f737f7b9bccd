package hr.fenroria.docx.parts;

/**
 * Keeps the sheet keys that belong to the given set of sheets.
 */
public final class SheetFilter extends AbstractFunction implements Function {
    private final NodeSet sheets;

    public final Object apply(Object sheet) {
        return Boolean.valueOf(sheets.asList().contains(sheet));
    }

    public SheetFilter(NodeSet sheets) {
        super();
        this.sheets = sheets;
    }
}
