/*
 * Copies one batch of template rows for a given repetition index. Each source row is copied
 * through RowCopyStep, and table parts are cloned through TableCloner. When a parent shared-text
 * cell is present, it is shifted, stored, and its merge cells are copied. The counter field
 * carries the running target row number across calls, so repetitions must run in order.
 */
package hr.fenroria.docx.parts;

public final class RowCopier extends AbstractFunction implements Function {

    public final TableEditor context;
    public final CellRange sheetInfo;
    private Maybe parentRef;

    private DocumentPart part;
    private FormulaSource cellStream;
    public final RowElement[] rows;
    private ListBuilder result;
    public final RowOperations rowOps;
    /**
     * Mutable row number shared by every call; RowCopyStep increments it once per source row
     * before using it.
     */
    public final IntRef counter;

    public final Object apply(Object batchRowIndex) {
        int rowIndex = Values.unboxInt(batchRowIndex);
        ListBuilder buff = (ListBuilder) ListBuilderFactory.instance.create(EmptyList.instance);
        RowCopyStep step = new RowCopyStep(this, buff);

        // Each row's copied nodes are gathered into buff for this repetition.
        SheetUtil.asList((Object[]) this.rows).forEach(step);
        this.cellStream.forEach(new TableCloner(this, rowIndex));
        Maybe parent = parentRef;
        if (parent instanceof Present) {
            // The offset is rowIndex times the batch size: with 3 rows, repetition 2 shifts by 6
            // rows.
            SharedTextCell p = ((SharedTextCell) ((Present) parent).value()).setTextWithOffset(
                    rowIndex * rows.length, context.dataSource.lookup(part.getName())
            );
            context.dataSource.source().store(p);
            context.listener.copyMergeCells(this.sheetInfo, rowIndex * this.rows.length);
        }
        // Adds this repetition's node list to the shared result builder as one entry.
        return result.add(buff.build());
    }

    public RowCopier(TableEditor context, CellRange sheetInfo, Maybe parentRef, DocumentPart part, FormulaSource cellStream, RowElement[] rows, ListBuilder result, RowOperations rowOps, IntRef counter) {
        super();
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.sheetInfo = sheetInfo;
        this.parentRef = parentRef;
        this.part = part;
        this.cellStream = cellStream;
        this.rows = rows;
        this.result = result;
        this.rowOps = rowOps;
        this.counter = counter;
    }
}
