/*
 * Builds the content-type strings for SpreadsheetML and DrawingML parts once, in a singleton
 * created by the static initializer, by joining a shared prefix with a per-type suffix. Callers
 * reach them through MODULE$ and the getters; for instance, PivotSourceUtil uses the pivot table
 * type to select parts.
 */
package hr.fenroria.docx.parts;

/**
 * OPC content-type literals for SpreadsheetML parts.
 */
public final class OoxmlContentTypes
{
    /**
     * Set by the private constructor, which the static block runs when the class initializes.
     */
    public static OoxmlContentTypes MODULE$;

    static {
        new OoxmlContentTypes();
    }

    /**
     * Each type below begins with this prefix; for example, worksheetType becomes the prefix
     * followed by spreadsheetml.worksheet+xml.
     */
    private final String prefix;

    public final String getWorkbookType()
    {
        return workbookType;
    }

    private final String workbookType;

    public final String getWorksheetType()
    {
        return worksheetType;
    }

    private final String worksheetType;

    public final String getDrawingType()
    {
        return drawingType;
    }

    private final String drawingType;

    public final String getTableType()
    {
        return tableType;
    }

    private final String tableType;

    public final String getChartType()
    {
        return chartType;
    }

    private final String chartType;

    public final String getPivotTableType()
    {
        return pivotTableType;
    }

    private final String pivotTableType;

    public final String getPivotCacheDefinitionType()
    {
        return pivotCacheDefinitionType;
    }

    private final String pivotCacheDefinitionType;

    public final String getSharedStringsType()
    {
        return sharedStringsType;
    }

    private final String sharedStringsType;

    public final String getCalcChainType()
    {
        return calcChainType;
    }

    private final String calcChainType;

    private OoxmlContentTypes()
    {
        // MODULE$ is assigned first, so the instance is reachable while the fields are still being
        // built.
        MODULE$ = this;
        prefix = "application/vnd.openxmlformats-officedocument.";
        workbookType = new StringBuilder().append(prefix).append("spreadsheetml.sheet.main+xml").toString();
        worksheetType = new StringBuilder().append(prefix).append("spreadsheetml.worksheet+xml").toString();
        drawingType = new StringBuilder().append(prefix).append("drawing+xml").toString();
        tableType = new StringBuilder().append(prefix).append("spreadsheetml.table+xml").toString();
        chartType = new StringBuilder().append(prefix).append("drawingml.chart+xml").toString();
        pivotTableType = new StringBuilder().append(prefix).append("spreadsheetml.pivotTable+xml").toString();
        new StringBuilder().append(prefix).append("spreadsheetml.pivotCacheRecords+xml").toString();
        pivotCacheDefinitionType = new StringBuilder().append(prefix).append("spreadsheetml.pivotCacheDefinition+xml").toString();
        sharedStringsType = new StringBuilder().append(prefix).append("spreadsheetml.sharedStrings+xml").toString();
        calcChainType = new StringBuilder().append(prefix).append("spreadsheetml.calcChain+xml").toString();
    }

    /**
     * Static initializers run in textual order, and this one comes after the static block, so it
     * reads the MODULE$ that block has already set.
     */
    public static final OoxmlContentTypes INSTANCE = MODULE$;
}
