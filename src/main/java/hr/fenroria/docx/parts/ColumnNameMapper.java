/*
 * Maps a column index to an (index, column name) pair using the result set metadata;
 * fillFromResultSet applies it over the indices starting at 1, as JDBC numbers columns.
 */
package hr.fenroria.docx.parts;

import java.sql.ResultSetMetaData;

public final class ColumnNameMapper extends AbstractFunction implements Function {

    private ResultSetMetaData metaData;
    public Object apply(Object i) {
      try {
        int idx = BoxesRunTime.unboxToInt(i); String name = this.metaData.getColumnName(idx); return new Pair(Integer.valueOf(idx), name);
      } catch (Throwable t0) {
        throw rethrow(t0);
      }
    }
    public ColumnNameMapper(ResultSetMetaData metaData) {
      this.metaData = metaData;
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
