package hr.fenroria.docx.parts;

public final class ContainsFilter2
        extends AbstractFunction
        implements Function {

    private TagMatcher matcher;

    public final Object apply(Object value) {
        Tag tag = (Tag) value;
        return Boolean.valueOf(matcher.tagText.contains(tag.text()));
    }

    public ContainsFilter2(TagMatcher matcher) {
        if (matcher == null) {
            throw new NullPointerException();
        }
        this.matcher = matcher;
    }
}
