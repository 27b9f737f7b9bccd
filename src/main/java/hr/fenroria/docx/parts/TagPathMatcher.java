/*
 * String predicate that compares a tag path against the stored prefix.
 */
package hr.fenroria.docx.parts;

// Matches the tag itself or any tag nested below it.
public final class TagPathMatcher extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String s = (String) o;
        Object result;

        if (!(s == null ? prefix == null : s.equals(prefix))) {
            // The dot keeps siblings apart: with the prefix "a.b", "a.b.c" matches but "a.bc" does
            // not.
            result = Boolean.valueOf(s.startsWith(prefix + "."));
        } else {
            result = Boolean.TRUE;
        }

        return result;
    }

    private String prefix;

    public TagPathMatcher(String prefix) {
        this.prefix = prefix;
    }

}
