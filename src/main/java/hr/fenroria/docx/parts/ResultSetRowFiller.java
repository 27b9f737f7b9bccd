/*
 * Binds a ResultSet and its column list to TemplateTableFiller.expandRows, so the call can be
 * passed as a three-argument function of two elements and a position.
 */
package hr.fenroria.docx.parts;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.w3c.dom.Element;

public final class ResultSetRowFiller extends AbstractTriFunction implements SerialMarker {
   private TemplateTableFiller writer;
   private ResultSet resultSet;
   private ColumnList columns;

   public final Object apply(Object first, Object second, Object index) throws SQLException {
      Element firstElement = (Element) first;
      Element secondElement = (Element) second;
      int position = Values.unboxInt(index);
      // apply declares SQLException and catches nothing, so one thrown by expandRows reaches the
      // caller.
      this.writer.expandRows(firstElement, secondElement, position, this.resultSet, this.columns);
      return BoxedVoid.VALUE;
   }

   public ResultSetRowFiller(TemplateTableFiller writer, ResultSet resultSet, ColumnList columns) {
      super();
      if (writer == null) {
         throw new NullPointerException();
      }
      this.writer = writer;
      this.resultSet = resultSet;
      this.columns = columns;
   }
}
