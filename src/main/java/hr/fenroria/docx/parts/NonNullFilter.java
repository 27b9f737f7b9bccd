/*
 * Predicate that is false only for null and true for every other value.
 */
package hr.fenroria.docx.parts;

public final class NonNullFilter extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return o != null;
    }
}
