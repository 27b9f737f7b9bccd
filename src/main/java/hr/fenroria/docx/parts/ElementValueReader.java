/*
 * A step that maps each ElementValue to the result of its get().
 */
package hr.fenroria.docx.parts;

public final class ElementValueReader
        extends AbstractFunction
        implements Function {

    public final Object apply(Object element) {
        return ((ElementValue) element).get();
    }

    public ElementValueReader() {
    }
}
