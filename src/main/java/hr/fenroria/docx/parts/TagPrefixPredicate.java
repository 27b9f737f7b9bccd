/*
 * String predicate: true when the argument starts with the owning ColumnMatcher's prefix followed
 * by the stored column name.
 */
package hr.fenroria.docx.parts;

public final class TagPrefixPredicate extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String s = (String) o;
        Boolean result;

        // Plain concatenation, so the prefix "r." and the tag "id" also accept "r.idx".
        result = Boolean.valueOf(s.startsWith(owner.prefix + tag));

        return result;
    }

    private ColumnMatcher owner;
    private String tag;

    public TagPrefixPredicate(ColumnMatcher owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

}
