package hr.fenroria.docx.parts;

/**
 * True for a merged block that is absent: CellRangeUtil.of found no range to merge.
 */
public final class EmptyRangeFilter extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Boolean.valueOf(((Maybe) o).isEmpty());
    }
}
