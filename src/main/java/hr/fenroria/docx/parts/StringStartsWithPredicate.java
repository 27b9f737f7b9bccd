package hr.fenroria.docx.parts;

public final class StringStartsWithPredicate extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        String s = (String) o;
        boolean result;

        // The stored string is the one tested, and the argument acts as the prefix.
        result = prefix.startsWith(s);

        return Boolean.valueOf(result);
    }

    private String prefix;

    public StringStartsWithPredicate(String prefix) {
        this.prefix = prefix;
    }

}
