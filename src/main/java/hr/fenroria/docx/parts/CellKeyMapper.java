/*
 * Maps a CellRange to the key that CellRangeUtil.rangeKey builds from its sheet and its reference
 * string.
 */
package hr.fenroria.docx.parts;

public final class CellKeyMapper extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        CellRange range = (CellRange) o;
        return CellRangeUtil.rangeKey(range.sheet(), range.toRefString());
    }
}
