/*
 * Predicate that is true when an element's r attribute equals the reference given at construction.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RefAttributeMatcher extends AbstractFunction implements Function {
    private String ref;

    public final Object apply(Object o) {
        Element element = (Element) o;
        RefAttributeMatcher self = this;
        String attribute = element.getAttribute("r");
        String expected = self.ref;
        // The comparison is an exact, case-sensitive string match, and a null attribute matches
        // only a null expected reference.
        return attribute == null ? expected == null : attribute.equals(expected);
    }

    public RefAttributeMatcher(String ref) {
        this.ref = ref;
    }
}
