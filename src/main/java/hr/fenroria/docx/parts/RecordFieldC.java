package hr.fenroria.docx.parts;

/**
 * Exposes `charts` of PivotCacheParts as a Function for mapping.
 */
public final class RecordFieldC extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        return ((PivotCacheParts)x).charts;
    }
}
