/*
 * Predicate that is true for the same reference. Otherwise numbers and characters compare through
 * Values' equality helpers, and other values through equals. A null stored value matches only a
 * null argument.
 */
package hr.fenroria.docx.parts;

public final class EqualsPredicate
        extends AbstractFunction
        implements Function {

    private Object value;

    public final Object apply(Object value) {
        Object object;
        return (object = this.value) == value ? true : object == null ? false : (object instanceof Number) ? Values.equalsNumber((Number) object, value) : (object instanceof Character) ? Values.equalsChar((Character) object, value) : object.equals(value);
    }

    public EqualsPredicate(Object value) {
        this.value = value;
    }
}
