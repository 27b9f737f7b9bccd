/*
 * Predicate that is true when a candidate element equals the stored one; containsElement uses it
 * to test membership among the tag's runs.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementMatcher extends AbstractFunction implements Function {
        private Element element;
        public Object apply(Object candidate) {
          return ((Element) candidate).equals(this.element);
        }
        public ElementMatcher(Element element) {
          this.element = element;
        }
      }
