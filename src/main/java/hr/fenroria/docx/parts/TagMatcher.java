/*
 * Finds, for one tag name, the occurrences in a span of the owner's text; resize passes the line
 * being deleted as tagText and its start as offset. The results are (key, tag) pairs that
 * TagRemover then takes off the map.
 */
package hr.fenroria.docx.parts;

import java.util.List;

public final class TagMatcher
        extends AbstractFunction
        implements Function {

    public final DocumentTemplater owner;

    public final String text;

    public final String tagText;

    public final int offset;

    public final Object apply(Object item) {
        String key = (String) item;
        // The name's tags pass TagTextContainsFilter, are mapped by TagIndexFinder to (tag,
        // position) pairs, and are bounded to [offset, offset + tagText.length()): offset 20 with
        // an 8-character line keeps positions 20..27. They are then rekeyed as (key, tag).
        return (RangeList) ((CollectionOps) ListOps.wrap((List) owner.getTagMap().apply(key))
                .filter(new TagTextContainsFilter(this))
                .map(new TagIndexFinder(this, key), ConstantSet.MODULE$.builderFactory()))
                .filter(new StartBoundFilter(this))
                .filter(new EndBoundFilter(this))
                .map(new RangeMapper(key), ConstantSet.MODULE$.builderFactory());
    }

    public TagMatcher(DocumentTemplater owner, String text, String tagText, int offset) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
        this.text = text;
        this.tagText = tagText;
        this.offset = offset;
    }
}
