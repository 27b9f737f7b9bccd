/*
 * Reversed starts-with: true when the stored text starts with the argument. For example, the text
 * "r.id.x" and the argument "r.id" give true.
 */
package hr.fenroria.docx.parts;

public final class StringStartsWithPredicate extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String s = (String) o;

        return Boolean.valueOf(text.startsWith(s));
    }

    private String text;

    public StringStartsWithPredicate(String text) {
        this.text = text;
    }

}
