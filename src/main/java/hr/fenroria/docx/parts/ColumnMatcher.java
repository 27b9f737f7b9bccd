/*
 * Predicate over (index, column name) pairs: true when any tag starts with the prefix followed by
 * the column name. For example, prefix "r." and column "id" match the tag "r.id.x".
 */
package hr.fenroria.docx.parts;

public final class ColumnMatcher extends AbstractFunction implements Function {

    @Override
    public Object apply(Object packed) {
        Pair pair;
        Object result;

        if ((pair = (Pair) packed) != null) {
            String columnName = (String) pair.second();
            result = SheetUtil.toOps(tags).
                    exists(new TagPrefixPredicate(this, columnName));
        } else {
            // A null pair fails with MatchFailure.
            throw new MatchFailure(pair);
        }

        return result;
    }

    /**
     * Public because TagPrefixPredicate reads it from its owner.
     */
    public final String prefix;
    private String[] tags;

    public ColumnMatcher(String prefix, String[] tags) {
        this.prefix = prefix;
        this.tags = tags;
    }

}
