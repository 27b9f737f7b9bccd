/*
 * Maps a boxed column index to its column name through CellRangeUtil.columnName.
 */
package hr.fenroria.docx.parts;

public final class ColumnIndexMapper extends AbstractFunction implements Function {
    public final Object apply(Object a) {
        int index = Values.unboxInt(a);
        return CellRangeUtil.columnName(index);
    }

    public ColumnIndexMapper() {
        
    }
}
