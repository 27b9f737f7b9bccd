/*
 * Pairs a tag with the index of the first occurrence of its text in the given text, or -1 when
 * absent, so resize can filter and take the last one.
 */
package hr.fenroria.docx.parts;

public final class TagIndexer
        extends AbstractFunction
        implements Function {

    private String text;

    public final Object apply(Object value) {
        Tag tag = (Tag) value;
        int index = text.indexOf(tag.text());
        return new Pair(tag, index);
    }

    public TagIndexer(String text) {
        this.text = text;
    }
}
