package hr.fenroria.docx.parts;

/**
 * Keeps the (part name, content type) pairs of named parts whose content type is one of the
 * wanted ones.
 */
public final class WantedContentTypeFilter extends AbstractFunction implements Function {
    private final java.util.List<Object> contentTypes;

    public WantedContentTypeFilter(Object source) {
        this.contentTypes = SourcePartMapper.listOf(source);
    }

    public final Object apply(Object value) {
        Pair pair = (Pair) value;
        String name = (String) pair.first();
        return Boolean.valueOf(name != null && !name.isEmpty() && contentTypes.contains(pair.second()));
    }
}
