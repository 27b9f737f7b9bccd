/*
 * True for the tag "header" in any letter case.
 */
package hr.fenroria.docx.parts;

public final class HeaderMarkerCheck extends AbstractFunction implements Function {
        public Object apply(Object tag) {
          return ((String) tag).equalsIgnoreCase("header");
        }
      }
