package hr.fenroria.docx.parts;

/**
 * True for an absent optional value: a merged block CellRangeUtil.of did not find, or a missing
 * header cell position (resize then copies sheets instead of resizing rows in place).
 */
public final class EmptyRangeFilter extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return Boolean.valueOf(((Maybe) o).isEmpty());
    }
}
