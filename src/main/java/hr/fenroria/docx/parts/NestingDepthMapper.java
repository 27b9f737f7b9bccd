/*
 * Maps a TemplateTableFiller to the number of ancestors its table model lists.
 */
package hr.fenroria.docx.parts;

public final class NestingDepthMapper extends AbstractUnaryFunction implements SerialMarker {
   public final Object apply(Object value) {
      TemplateTableFiller filler = (TemplateTableFiller) value;
      return JavaCollections.asScala(filler.getTableModel().ancestors).length();
   }
}
