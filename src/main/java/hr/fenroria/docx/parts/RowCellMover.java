/*
 * Moves one column's cell from a source row to the row shifted by the parent's rowOffset. First it
 * moves the calc-chain buffer entries from the source cell reference to the target reference,
 * merging them into any list already stored under the target. Then it finds the source cell, pairs
 * it with a found or created target cell, and lets RowMerger merge the two.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowCellMover extends AbstractFunction implements Function {
    public final RowMover parentCopier;
    public final RowElementRef sourceRow;
    public final Element targetElement;

    public final Object apply(Object l) {
        String s = (String)l;
        RowCellMover self = this;
        CalcChain context = self.parentCopier.reader.context;
        String sourceKey = new TextBuilder().append((Object)s).append(Integer.valueOf(self.sourceRow.index)).toString();
        // This is the column plus the shifted row. Column "B" at index 4 with offset 3 gives "B7",
        // while sourceKey is "B4".
        String targetKey = new TextBuilder().append((Object)s).append(Integer.valueOf(self.sourceRow.index + self.parentCopier.rowOffset)).toString();
        String key = sourceKey;
        CalcChain w = context;
        Maybe u = context.buffer.get((Object)key);
        CellWriter writer = new CellWriter(w, key, targetKey);
        Maybe found = u;
        // Move the entries buffered under the source key to the target key.
        if (!u.isEmpty()) {
            ListBuilder b = (ListBuilder)found.get();
            Maybe existing;
            if ((existing = w.buffer.get((Object)targetKey)) instanceof Present) {
                ((ListBuilder)((Present)existing).value()).addAll(b);
            } else {
                w.buffer.put(targetKey, b);
            }
            // The source key is removed only after its list is stored under targetKey, so the
            // entries are never left under neither key.
            w.buffer.remove(key);
            ((CellGroup)w.buffer.apply(targetKey)).forEach(new RefAttributeSetter(writer));
        }
        ((NodeCursor)SheetRows.findOrCreateCell(self.sourceRow.element, s, self.sourceRow.index, false).toCursor().flatMap(new RowMatcher(self, s), ConstantSet.MODULE$.empty())).forEach(new RowMerger(self));
        return Unit.VALUE;
    }

    public RowCellMover(RowMover parentCopier, RowElementRef sourceRow, Element targetElement) {
        if (parentCopier == null) {
            throw new NullPointerException();
        }
        this.parentCopier = parentCopier;
        this.sourceRow = sourceRow;
        this.targetElement = targetElement;
    }
}
