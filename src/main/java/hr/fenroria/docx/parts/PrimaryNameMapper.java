/*
 * Boolean predicate on strings that delegates to TagUtils.hasPrefix for the given name.
 */
package hr.fenroria.docx.parts;

public final class PrimaryNameMapper extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Boolean result;

        result = TagUtils.INSTANCE.hasPrefix((String) o);

        return result;
    }

}
