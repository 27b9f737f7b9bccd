/*
 * Registers one document part: its root element is the only node passed to XmlTemplater.fillFrom,
 * under the part's name and with an empty target. The XmlTemplater constructor runs it over each
 * part when asked to register them.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TemplateAddHandler extends AbstractUnaryFunction implements SerialMarker {
   private XmlTemplater templater;

   public final Object apply(Object value) {
      DocumentPart part = (DocumentPart) value;
      NodeCursor nodes = ConstantSet.of(Implicits.wrapRefArray((Object[]) new Element[]{part.getRootElement()}));
      String name = part.getName();
      this.templater.fillFrom(nodes, name, XmlTemplater.emptyTarget());
      return BoxedVoid.VALUE;
   }

   public TemplateAddHandler(XmlTemplater templater) {
      super();
      if (templater == null) {
         throw new NullPointerException();
      }
      this.templater = templater;
   }
}
