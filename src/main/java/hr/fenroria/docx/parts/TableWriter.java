/*
 * Static helpers for table parts. maxTableId reads the largest id among the package's table parts,
 * and addTable copies a table part into the package, links it from a sheet and sets its id and
 * names. The private constructor runs once from the static initializer and stores itself in
 * INSTANCE.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TableWriter {
    public static TableWriter INSTANCE;

    /**
     * Each part of table content type is mapped through TableIdReader to its root id, and the
     * largest value is taken. WorkbookView.nextTableId seeds its counter from this result.
     */
    public static final int maxTableId(OpcPackage archive) {
        return Values.copyInts(((NodeStream) archive
                .toXmlParts(SheetUtil.INSTANCE.arrayOf(new String[]{

                    OoxmlContentTypes.INSTANCE.getTableType()
                }))
                    .mapTo(
                        new TableIdReader(),
                        ConstantSet.INSTANCE.builderFactory())
                    ).max(CountExtractor.INSTANCE));
    }

    /**
     * Copies `part` into a new part under `xl/tables` and links it from `sheetPart`, with
     * `relId` as the relationship id. For example, tableIndex 3 gives id "3", name "Table3" and
     * displayName "Table3".
     */
    public static final Pair addTable(OpcPackage archive, DocumentPart sheetPart, DocumentPart part, int tableIndex, String relId) {
        // The copy gets its own name under xl/tables. That name, prefixed with a slash, becomes
        // the target of the sheet's new relationship.
        DocumentPart tablePart = archive.addPartCopy("xl/tables", "table", OoxmlContentTypes.INSTANCE.getTableType(), part.getContent());
        archive.addRelationship(
                sheetPart.getName(),
                OoxmlUtil.INSTANCE.getTableRelType(), "/" + tablePart.getName(),
                relId);
        Element doc = tablePart.getRootElement();
        doc.setAttribute(
                "id",
                Integer.valueOf(tableIndex)
                    .toString());
        doc.setAttribute(
                "name",
                "Table" + Integer.valueOf(tableIndex));
        doc.setAttribute(
                "displayName",
                "Table" + Integer.valueOf(tableIndex));

        // The first element of the returned pair comes from SheetUtil.makeIndexed on the same
        // "Table" name given to the part.
        Object index = SheetUtil.INSTANCE
                .makeIndexed("Table" + tableIndex)
                .index;
        return new Pair(index, tablePart);
    }

    private TableWriter() {
        INSTANCE = this;
    }

    static {
        new TableWriter();
    }
}
