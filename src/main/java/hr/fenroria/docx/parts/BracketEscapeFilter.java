/*
 * Predicate over (character, offset) pairs from one run's text that is true only for a closing
 * bracket that counts toward ending the tag: it must be a ']' that passes the escape-token check
 * and is not preceded by a backslash. TemplateTableFiller's constructor counts these per collected
 * run to decide when it has gathered every run of the tag.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class BracketEscapeFilter extends AbstractFunction implements Function {

            private TemplateTableFiller owner; private ListBuilder textNodes; private Element element;
            public Object apply(Object o) {
              Pair pair = (Pair) o;
              if (pair != null) {
                int offset = BoxesRunTime.unboxToInt(pair.second());
                boolean result;

                if (BoxesRunTime.unboxToChar(pair.first()) == ']') {
                  int idx = this.element.getTextContent().indexOf(this.owner.context.escapeToken);
                  // With one collected run, escapeToken must occur in it before the
                  // bracket. Once more runs are collected, every ']' is checked.
                  boolean inside = this.textNodes.length() > 1 || this.textNodes.length() == 1 && idx >= 0 && idx < offset;

                  if (inside) {
                    // charAtOffset returns the character before the bracket, stepping back into
                    // earlier collected runs when the bracket opens its run, so a backslash left
                    // at the end of the previous run still escapes it.
                    result = DrawingXml.charAtOffset(this.textNodes, offset) != '\\';
                  } else {
                    result = false;
                  }
                } else {
                  result = false;
                }

                return result;
              }
              // A null pair matches no case and raises MatchFailure.
              throw new MatchFailure(pair);
            }
            public BracketEscapeFilter(TemplateTableFiller owner, ListBuilder textNodes, Element element) {
              if (owner == null) throw new NullPointerException(); this.owner = owner;
              this.textNodes = textNodes;
              this.element = element;
            }
          }
