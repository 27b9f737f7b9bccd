/*
 * Tag predicate: true when the tag name starts with any of the stored strings, checked through
 * StringStartsWithPredicate. ResultSetRenderer passes the prefixed column names here.
 */
package hr.fenroria.docx.parts;

public final class TagStartsWithFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String tagName = (String) o;
        Boolean result;

        result = SheetUtil.toOps(tags).
                exists(new StringStartsWithPredicate(tagName));

        return result;
    }

    private String[] tags;

    public TagStartsWithFilter(String[] tags) {
        this.tags = tags;
    }

}
