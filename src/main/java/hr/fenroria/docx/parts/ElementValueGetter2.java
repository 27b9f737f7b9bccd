package hr.fenroria.docx.parts;

public final class ElementValueGetter2
        extends AbstractFunction
        implements Function {

    public final Object apply(Object element) {
        return ((ElementValue) element).get();
    }

    public ElementValueGetter2() {
    }
}
