package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the templater of one clone: copy i owns the entries i * sheets until (i + 1) * sheets of
 * the copied-sheet entries, and gets a templater over the same workbook that registers their new
 * worksheets, tables, charts, pivot cache definitions and pivot tables.
 */
public final class PivotTableRebuilder extends AbstractFunction implements Function {
    private final SheetTemplater templater;
    private final int sheets;
    private final List<Object> entries;

    public final Object apply(Object input) {
        final int index = ((Number) input).intValue();
        final int from = Math.min(index * sheets, entries.size());
        final int until = Math.min(from + sheets, entries.size());
        final List<Object> parts = new ArrayList<Object>();
        final List<Object> tables = new ArrayList<Object>();
        final List<Object> charts = new ArrayList<Object>();
        final List<Object> cacheDefinitions = new ArrayList<Object>();
        final List<Object> pivotTables = new ArrayList<Object>();
        for (Object o : entries.subList(from, until)) {
            final PivotCacheParts entry = (PivotCacheParts) o;
            parts.add(entry.part);
            // tableRef holds (table name, table part) pairs.
            for (Object ref : entry.tableRef) {
                tables.add(((Pair) ref).second());
            }
            charts.addAll(entry.charts.asList());
            // the pivot cache definitions and pivot tables copied with the sheet
            cacheDefinitions.addAll(entry.cacheDefinitions.asList());
            pivotTables.addAll(entry.pivotTables.asList());
        }
        final SheetTemplater copy = new SheetTemplater(
            templater.workbook, templater.sharedStrings, templater.relationships,
            seq(parts), seq(tables), seq(charts), seq(cacheDefinitions), seq(pivotTables)
        );
        // the copy's chart ranges are written back when this templater is written
        templater.getSheetEditor().queue.addAll(copy.getSheetEditor().queue);
        return copy;
    }

    private static NodeList2 seq(List<Object> items) {
        return (NodeList2) new SequenceBase(items);
    }

    // The copies may come as one list of entries or as one list per copy; both are read flat.
    private static void flatten(Object input, List<Object> out) {
        if (input instanceof PivotCacheParts) {
            out.add(input);
        } else if (input instanceof Iterable) {
            for (Object item : (Iterable<?>) input) {
                flatten(item, out);
            }
        }
    }

    public PivotTableRebuilder(SheetTemplater templater, int sheets, NodeCursor copies) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
        this.sheets = sheets;
        this.entries = new ArrayList<Object>();
        flatten(copies, this.entries);
    }
}
