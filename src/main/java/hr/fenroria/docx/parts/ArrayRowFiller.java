/*
 * Turns TemplateTableFiller.fillRow into a three-argument function. It keeps the writer, the cell
 * array and the two bounds, and passes them along with each call's element and position.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ArrayRowFiller extends AbstractTriFunction implements SerialMarker {
   private TemplateTableFiller writer;
   private Object[][] cells;
   private int startIndex;
   private int endIndex;

   /**
    * The first argument is ignored; the second must be an Element and the third a boxed int.
    */
   public final Object apply(Object first, Object second, Object index) {
      Element element = (Element) second;
      int position = Values.unboxInt(index);
      this.writer.fillRow(element, position, this.cells, this.startIndex, this.endIndex);
      return BoxedVoid.VALUE;
   }

   public ArrayRowFiller(TemplateTableFiller writer, Object[][] cells, int startIndex, int endIndex) {
      super();
      if (writer == null) {
         throw new NullPointerException();
      }
      this.writer = writer;
      this.cells = cells;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }
}
