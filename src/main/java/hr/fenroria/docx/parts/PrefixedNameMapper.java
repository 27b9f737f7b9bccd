/*
 * Maps a name to the stored prefix followed by that name. ResultSetRenderer uses it to turn column
 * names into tag prefixes.
 */
package hr.fenroria.docx.parts;

public final class PrefixedNameMapper extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String name = (String) o;
        String result;

        result = prefix + name;

        return result;
    }

    private String prefix;

    public PrefixedNameMapper(String prefix) {
        this.prefix = prefix;
    }

}
