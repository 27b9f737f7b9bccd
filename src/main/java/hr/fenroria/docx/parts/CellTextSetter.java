/*
 * Fills one cell per call. The value for the given index replaces the parent item's marker in the
 * text elements under the cell held in elementRef. The holder then moves to the next sibling, so
 * successive calls fill neighbouring cells.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class CellTextSetter extends AbstractIntFunction implements SerialMarker {
   private RowValuesWriter parent;
   private ElementHolder elementRef;
   private int columnIndex;

   @Override
   public final void accept(int index) {
      this.applyIndex(index);
   }

   @Override
   public final void applyIndex(int index) {
      // columnIndex holds the index given to RowValuesWriter, so values are read as
      // cells[columnIndex][index].
      Object value = this.parent.cells[this.columnIndex][index];
      // A null value is written as an empty string.
      OoxmlUtil.replaceText(OoxmlUtil.wrapNode((Node) (Element) this.elementRef.element).descendantsNamed(HeaderFooterSelectors.MODULE$.textTag()),
            this.parent.item.getMarker(), value == null ? "" : value.toString());
      ElementHolder cellRef = this.elementRef;
      Maybe next;
      // With no next sibling the holder is set to null.
      cellRef.element = (Element) (!(next = OoxmlUtil.wrapNode((Node) (Element) this.elementRef.element).nextSibling()).isEmpty() ? next.get() : null);
   }

   @Override
   public final Object apply(Object value) {
      this.applyIndex(Values.unboxInt(value));
      return BoxedVoid.VALUE;
   }

   public CellTextSetter(RowValuesWriter parent, ElementHolder elementRef, int columnIndex) {
      super();
      if (parent == null) {
         throw new NullPointerException();
      }
      this.parent = parent;
      this.elementRef = elementRef;
      this.columnIndex = columnIndex;
   }
}
