package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Maps an entry of the content types part to the pair (part name, content type). Default entries
 * have no part name and give an empty name.
 */
public final class ContentTypeEntryMapper extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        Element entry = (Element) value;
        return new Pair(entry.getAttribute("PartName"), entry.getAttribute("ContentType"));
    }
}
