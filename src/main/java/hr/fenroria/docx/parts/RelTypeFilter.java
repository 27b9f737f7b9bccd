package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Checks if a relationship element's Type matches imageRelType.
 */
public final class RelTypeFilter extends AbstractFunction implements Function {
   public   final  Object   apply(Object v1) {
      Element element = (Element)v1;
      // getAttribute returns an empty string rather than null when Type is absent, so equals
      // cannot fail on null.
      return element.getAttribute("Type").equals(OoxmlUtil.INSTANCE.imageRelType());
   }}
