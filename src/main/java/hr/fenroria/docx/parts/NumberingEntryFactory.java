/*
 * Pairs a numbered paragraph with its numId text from parseName, which is the input
 * AbstractNumMatcher expects.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class NumberingEntryFactory extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        Element paragraphElem = (Element) o;
        String name = FieldUtils.parseName(paragraphElem);
        return new Pair(paragraphElem, name);
    }
}
