package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Checks if relationship is of type "table".
 */
public final class TableRelTypeFilter extends AbstractFunction implements Function {
   public   final  Object   apply(Object v1) {
      Element element = (Element)v1;
      // Exact, case-sensitive match against the table relationship type.
      return element.getAttribute("Type").equals(OoxmlUtil.INSTANCE.tableRelType());
   }}
