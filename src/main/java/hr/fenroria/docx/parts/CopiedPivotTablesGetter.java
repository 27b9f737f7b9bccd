package hr.fenroria.docx.parts;

/**
 * Maps the entry of a copied sheet to the pivot table parts copied with it (pivotTables), which
 * register like the workbook's own pivot tables.
 */
public final class CopiedPivotTablesGetter extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        return ((PivotCacheParts) input).pivotTables;
    }

    public CopiedPivotTablesGetter() {
        super();
    }
}
