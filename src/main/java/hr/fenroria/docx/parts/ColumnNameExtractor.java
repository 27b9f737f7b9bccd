/*
 * Maps an (index, column name) pair to its second element, the name. A null pair throws
 * MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class ColumnNameExtractor extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Pair pair;
        String result;

        if ((pair = (Pair) o) != null) {
            result = (String) pair.second();
        } else {
            throw new MatchFailure(pair);
        }

        return result;
    }

}
