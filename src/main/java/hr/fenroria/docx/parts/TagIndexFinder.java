/*
 * Maps each Tag to a Pair of the tag and the index its matcher's owner locates for it in the
 * matcher's text under the stored key.
 */
package hr.fenroria.docx.parts;

public final class TagIndexFinder
        extends AbstractFunction
        implements Function {

    private TagMatcher matcher;

    private String key;

    public final Object apply(Object value) {
        Tag tag = (Tag) value;
        int index = matcher.owner.locateTag(matcher.text, key, tag);
        return new Pair(tag, index);
    }

    public TagIndexFinder(TagMatcher matcher, String key) {
        // A null matcher fails here, at construction, rather than later inside apply.
        if (matcher == null) {
            throw new NullPointerException();
        }
        this.matcher = matcher;
        this.key = key;
    }
}
