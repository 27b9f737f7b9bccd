package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Matches a content types Default entry by its file extension, ignoring case.
 */
public final class ExtensionMatcher extends AbstractFunction implements Function {
    private final String extension;

    public ExtensionMatcher(String extension) {
        this.extension = extension;
    }

    public final Object apply(Object value) {
        String found = ((Element) value).getAttribute("Extension");
        return Boolean.valueOf(found == null ? extension == null : found.equalsIgnoreCase(extension));
    }
}
