package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Pairs each XML element with its ContentType attribute, which DOM returns as an empty string when
 * the attribute is missing.
 */
public final class ContentTypeMapper extends AbstractFunction implements Function {
    public final Object apply(Object v1) {
        Element element = (Element) v1;
        String contentType = element.getAttribute("ContentType");
        return new Pair(element, contentType);
    }
}
