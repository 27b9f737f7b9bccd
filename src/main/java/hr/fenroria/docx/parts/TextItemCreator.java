package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Adds one line of text after the current element, as a break element followed by a text element,
 * so the line starts on a new line.
 */
public final class TextItemCreator extends AbstractUnaryFunction implements SerialMarker {
   private TemplateTableFiller item;
   private ElementHolder elementRef;

   public final Object apply(Object value) {
      String line = (String) value;
      Element breakElement = this.item.getDocument().createElement(HeaderFooterSelectors.MODULE$.breakTag());
      Element textElement = this.item.getDocument().createElement(HeaderFooterSelectors.MODULE$.textTag());
      textElement.setTextContent(line);
      XmlNodeWrapper current = OoxmlUtil.wrapNode((Node) (Element) this.elementRef.element);
      // Both elements go in after the current element in break-then-text order. elementRef then
      // moves to the new text, so the next line follows this one.
      current.insertAfter(ConstantSet.of(Implicits.wrapRefArray((Object[]) new Element[]{breakElement, textElement})));
      this.elementRef.element = textElement;
      return BoxedVoid.VALUE;
   }

   public TextItemCreator(TemplateTableFiller item, ElementHolder elementRef) {
      super();
      if (item == null) {
         throw new NullPointerException();
      }
      this.item = item;
      this.elementRef = elementRef;
   }
}
