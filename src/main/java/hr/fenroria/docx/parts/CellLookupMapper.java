/*
 * For a given CellRange, keeps the table entries whose range overlaps it and wraps the filtered
 * list with CellRangeUtil.of.
 */
package hr.fenroria.docx.parts;

public final class CellLookupMapper extends AbstractFunction implements Function {
    private NodeCursor table;

    public final Object apply(Object o) {
        CellRange range = (CellRange) o;
        return CellRangeUtil.of((NodeList2) table.filter(new CellRowLookup(range)));
    }

    public CellLookupMapper(NodeCursor table) {
        this.table = table;
    }
}
