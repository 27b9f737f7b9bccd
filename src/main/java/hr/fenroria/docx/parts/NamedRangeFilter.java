package hr.fenroria.docx.parts;

/**
 * True for a tag one of whose named ranges has exactly the given address.
 */
public final class NamedRangeFilter extends AbstractFunction implements Function {
    private final CellRange range;

    public final Object apply(Object input) {
        final CellImage tag = (CellImage) input;
        return Boolean.valueOf(! tag.context().namedRanges.find(new SameAddressFilter(range)).isEmpty());
    }

    public NamedRangeFilter(CellRange range) {
        super();
        this.range = range;
    }
}
