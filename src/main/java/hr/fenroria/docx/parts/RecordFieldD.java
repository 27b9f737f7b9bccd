package hr.fenroria.docx.parts;

/**
 * Exposes `cacheDefinitions` of PivotCacheParts as a Function for mapping.
 */
public final class RecordFieldD extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        return ((PivotCacheParts)x).cacheDefinitions;
    }
}
