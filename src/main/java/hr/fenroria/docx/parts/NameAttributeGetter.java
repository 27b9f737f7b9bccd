package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Maps a sheet element to its "name" attribute.
 */
public final class NameAttributeGetter extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return ((Element) o).getAttribute("name");
    }
}
