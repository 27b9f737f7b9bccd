package hr.fenroria.docx.parts;

public final class TagValueGetter
        extends AbstractFunction
        implements Function {

    public final Object apply(Object value) {
        return ((Tag) value).metadata();
    }

    public TagValueGetter() {
    }
}
