/*
 * Predicate that answers, as a Boolean, whether a tag's text is among the matcher's tag texts. The
 * matcher given at construction must not be null.
 */
package hr.fenroria.docx.parts;

public final class TagTextContainsFilter
        extends AbstractFunction
        implements Function {

    private TagMatcher matcher;

    public final Object apply(Object value) {
        Tag tag = (Tag) value;
        return Boolean.valueOf(matcher.tagText.contains(tag.text()));
    }

    public TagTextContainsFilter(TagMatcher matcher) {
        if (matcher == null) {
            throw new NullPointerException();
        }
        this.matcher = matcher;
    }
}
