package hr.fenroria.docx.parts;

import java.util.UUID;

public final class TableCloner extends AbstractFunction implements Function {
    private RowCopier parent;
    private int rowIndex;

    /**
     * Clones a table definition for this batch under a new name: "R" followed by the 32 hex digits
     * of a random UUID.
     */
    public final Object apply(Object obj) {
        TableDef def = (TableDef) obj;
        Notifier z = TableEvents.of(this.parent.context.tables);
        OpcPackage model = this.parent.context.model;
        int index = this.parent.context.dataSource.nextTableIndex();
        // Example: batch index 2 with 3 template rows shifts the clone down 6 rows.
        int rows = this.rowIndex * this.parent.rows.length;
        Pair added = TableWriter.addTable(model, def.sheetPart, def.tablePart,
                index,
                new TextBuilder().append("R").append(UUID.randomUUID().toString().replace("-", "")).toString()
                );
        // A null result from addTable throws MatchFailure.
        if (added != null) {
            DocumentPart newPart = (DocumentPart) added.second();
            TableDef newDef = new TableDef(newPart, def.sheetPart);
            newDef.range.shiftRows(rows);
            newDef.updateAutoFilter();
            return z.record(newDef);
        }
        throw new MatchFailure(added);
    }

    public TableCloner(RowCopier parent, int rowIndex) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        this.rowIndex = rowIndex;
    }
}
