package hr.fenroria.docx.parts;

/**
 * The content types of the workbook parts a spreadsheet templater loads besides its sheets.
 */
public final class DocumentParts {
    public static final DocumentParts MODULE$ = new DocumentParts();
    public static final DocumentParts INSTANCE = MODULE$;

    private DocumentParts() {
    }

    /** Table parts, which the sheets' table relationships point at. */
    public String tableType() {
        return OoxmlContentTypes.MODULE$.getTableType();
    }

    /** Chart parts, whose formulas refer to sheet ranges. */
    public String chartType() {
        return OoxmlContentTypes.MODULE$.getChartType();
    }

    /** Pivot cache definitions. */
    public String pivotCacheDefinitionType() {
        return OoxmlContentTypes.MODULE$.getPivotCacheDefinitionType();
    }

    /** Pivot tables. */
    public String pivotTableType() {
        return OoxmlContentTypes.MODULE$.getPivotTableType();
    }
}
