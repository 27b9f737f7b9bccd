/*
 * Sort key for insertRows: the item's table-model row position.
 */
package hr.fenroria.docx.parts;

public final class ItemRowSelector extends AbstractUnaryFunction implements SerialMarker {
   public final Object apply(Object value) {
      return ((TemplateTableFiller) value).getTableModel().rowPosition;
   }
}
