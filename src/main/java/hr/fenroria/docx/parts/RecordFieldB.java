package hr.fenroria.docx.parts;

/**
 * Exposes `drawings` of PivotCacheParts as a Function for mapping.
 */
public final class RecordFieldB extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        return ((PivotCacheParts)x).drawings;
    }
}
