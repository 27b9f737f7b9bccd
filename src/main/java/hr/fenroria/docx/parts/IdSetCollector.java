package hr.fenroria.docx.parts;

/**
 * Collects the values of a sequence into a set of used ids.
 */
public final class IdSetCollector extends AbstractFunction implements Function {
    public final Object apply(Object values) {
        IdSet ids = new IdSet();
        if (values instanceof Iterable) {
            ids.addAll((Iterable<?>) values);
        } else if (values instanceof Maybe) {
            Maybe maybe = (Maybe) values;
            if (!maybe.isEmpty()) {
                ids.add(String.valueOf(maybe.get()));
            }
        } else if (values != null) {
            ids.add(values.toString());
        }
        return ids;
    }
}
