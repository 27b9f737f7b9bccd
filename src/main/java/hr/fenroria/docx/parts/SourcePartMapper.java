package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pairs a (part name, content type) entry with the position of its content type among the
 * wanted ones: ((name, type), index).
 */
public final class SourcePartMapper extends AbstractFunction implements Function {
    private final List<Object> contentTypes;

    public SourcePartMapper(Object source) {
        this.contentTypes = listOf(source);
    }

    public final Object apply(Object value) {
        Pair pair = (Pair) value;
        return new Pair(pair, Integer.valueOf(contentTypes.indexOf(pair.second())));
    }

    /** The items of a sequence, an array or a single value. */
    static List<Object> listOf(Object source) {
        List<Object> out = new ArrayList<Object>();
        if (source instanceof Object[]) {
            out.addAll(Arrays.asList((Object[]) source));
        } else if (source instanceof Iterable) {
            for (Object o : (Iterable<?>) source) {
                out.add(o);
            }
        } else if (source != null) {
            out.add(source);
        }
        return out;
    }
}
