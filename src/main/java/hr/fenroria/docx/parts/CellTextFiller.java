/*
 * Writes each text it receives over the owner's marker in the paragraphs of the held cell, then
 * moves the shared ElementHolder to the next sibling element, so successive calls fill successive
 * cells; expandRows uses it to write column names.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class CellTextFiller extends AbstractFunction implements Function {
        private TemplateTableFiller owner; private ElementHolder cell;
        public Object apply(Object text) {
          String value = (String) text;
          OoxmlUtil.replaceText(OoxmlUtil.wrapNode((Element) this.cell.element).namedChildren(HeaderFooterSelectors.MODULE$.paragraphTag()), this.owner.getMarker(), value);
          Maybe next = OoxmlUtil.wrapNode((Element) this.cell.element).nextElement();
          // The holder becomes null once the last sibling is passed.
          this.cell.element = (Element) (!next.isEmpty() ? next.get() : null);
          return Unit.VALUE;
        }
        public CellTextFiller(TemplateTableFiller owner, ElementHolder cell) {
          if (owner == null) throw new NullPointerException(); this.owner = owner;
          this.cell = cell;
        }
      }
