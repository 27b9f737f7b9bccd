/*
 * Predicate over elements that is true when the element's cacheId attribute equals the cacheId
 * given at construction, with two nulls counting as a match.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class CacheIdMatcher extends AbstractFunction implements Function {
    private String cacheId;
    @Override
    public final Object apply(Object x) {
        Element element = (Element)x;
        String attribute = element
                .getAttribute("cacheId");
        return attribute == null ? this.cacheId == null : attribute.equals(this.cacheId);
    }

    public CacheIdMatcher(String cacheId) {
        this.cacheId = cacheId;
    }
}
