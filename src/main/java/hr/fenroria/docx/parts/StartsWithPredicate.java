/*
 * String predicate: true when the argument starts with the stored prefix. ResultSetRenderer uses
 * it to keep the tags under the rendered name.
 */
package hr.fenroria.docx.parts;

public final class StartsWithPredicate extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String s = (String) o;
        Boolean result;

        result = Boolean.valueOf(s.startsWith(prefix));

        return result;
    }

    private String prefix;

    public StartsWithPredicate(String prefix) {
        this.prefix = prefix;
    }

}
