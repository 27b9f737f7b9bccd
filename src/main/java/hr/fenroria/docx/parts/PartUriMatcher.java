package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Matches the content types Override entry of a part: its PartName is the part name with a
 * leading slash.
 */
public final class PartUriMatcher extends AbstractFunction implements Function {
    private final DocumentPart part;

    public PartUriMatcher(DocumentPart part) {
        this.part = part;
    }

    public final Object apply(Object value) {
        String uri = ((Element) value).getAttribute("PartName");
        return Boolean.valueOf(uri.equals("/" + part.getName()));
    }
}
