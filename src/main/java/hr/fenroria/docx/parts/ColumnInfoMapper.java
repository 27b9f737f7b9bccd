/*
 * Maps a boxed JDBC column index, which starts at 1, to a Pair of that index and the column name
 * read from the result set metadata.
 */
package hr.fenroria.docx.parts;

import java.sql.ResultSetMetaData;

public final class ColumnInfoMapper extends AbstractFunction implements Function {

    @Override
    public Object apply(Object i) {
        Pair pair;

        try {
            int index = Values.unboxInt(i);
            String columnName = metaData.getColumnName(index);
            pair = new Pair(index, columnName);
        } catch (Throwable e) {
            // A checked SQLException from getColumnName is rethrown unchanged, so apply needs no
            // throws clause.
            throw sneakyThrow(e);
        }

        return pair;
    }

    private ResultSetMetaData metaData;

    public ColumnInfoMapper(ResultSetMetaData metaData) {
        this.metaData = metaData;
    }

    /**
     * The unchecked cast to T lets a checked exception escape, and the return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
