/*
 * Maps an element to a Pair with the part first and the element second, which is the layout
 * TableLinker reads through second().
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Pairs element with the containing part.
 */
public final class ElementPairer extends AbstractFunction implements Function {
   private  DocumentPart   part;
   public   final  Object   apply(Object v1) {
      Element element = (Element)v1;
      return new Pair(part, element);
   }
   public   ElementPairer(DocumentPart part) {
      super();
      this.part = part;
   }}
