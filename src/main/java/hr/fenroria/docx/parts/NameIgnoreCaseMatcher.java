package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Matches a sheet element whose "name" attribute equals the given name, ignoring case.
 */
public final class NameIgnoreCaseMatcher extends AbstractFunction implements Function {
    private final String name;

    public final Object apply(Object o) {
        return Boolean.valueOf(((Element) o).getAttribute("name").equalsIgnoreCase(name));
    }

    public NameIgnoreCaseMatcher(String name) {
        this.name = name;
    }
}
