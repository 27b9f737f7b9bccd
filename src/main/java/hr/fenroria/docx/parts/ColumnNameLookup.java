/*
 * Maps a 1-based JDBC column index to that column's name, using the ResultSetMetaData given at
 * construction.
 */
package hr.fenroria.docx.parts;

import java.sql.ResultSetMetaData;

public final class ColumnNameLookup extends AbstractFunction implements Function {
    private ResultSetMetaData metaData;

    final public Object apply(Object o) {
        try {
            int index = Values.unboxInt(o);
            return metaData.getColumnName(index);
        } catch (Throwable undeclared$) {
            // An SQLException from getColumnName is rethrown unchanged but unchecked, so apply
            // needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    public ColumnNameLookup(ResultSetMetaData metaData) {
        this.metaData = metaData;
    }

    /**
     * Casting to the inferred type parameter lets a checked exception escape without being
     * wrapped; the return type is there only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
