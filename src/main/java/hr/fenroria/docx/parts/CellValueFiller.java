/*
 * For each column label, reads that column from the result set's current row, writes its text over
 * the marker in the held cell, then advances the shared ElementHolder to the next sibling, so the
 * labels fill consecutive cells in list order.
 */
package hr.fenroria.docx.parts;

import java.sql.ResultSet;

import org.w3c.dom.Element;

public final class CellValueFiller extends AbstractFunction implements Function {
        private TemplateTableFiller owner; private ResultSet resultSet; private ElementHolder cell;
        public Object apply(Object label) {
          try {
            String column = (String) label;
            Object value = this.resultSet.getObject(column);

            // A SQL NULL is written as empty text rather than the string "null".
            OoxmlUtil.replaceText(OoxmlUtil.wrapNode((Element) this.cell.element).namedChildren(HeaderFooterSelectors.MODULE$.paragraphTag()), this.owner.getMarker(), value == null ? "" : value.toString());
            Maybe next = OoxmlUtil.wrapNode((Element) this.cell.element).nextElement();
            this.cell.element = (Element) (!next.isEmpty() ? next.get() : null);
            return Unit.VALUE;
          } catch (Throwable t0) {
            // rethrow passes SQLException and other checked exceptions out unchanged, without
            // wrapping, through a method that declares none.
            throw rethrow(t0);
          }
        }
        public CellValueFiller(TemplateTableFiller owner, ResultSet resultSet, ElementHolder cell) {
          if (owner == null) throw new NullPointerException(); this.owner = owner;
          this.resultSet = resultSet;
          this.cell = cell;
        }
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }
