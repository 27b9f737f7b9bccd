package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered choices. select maps each one through a selector and keeps what the selector yields:
 * nothing for null or an empty Maybe, the value of a Present, each element of an Iterable.
 */
public final class ChoiceResult {
    private final Object[] choices;

    public ChoiceResult(Object[] choices) {
        this.choices = choices;
    }

    public final Traversal select(Function selector, Object key) {
        List<Object> chosen = new ArrayList<Object>();
        for (Object choice : choices) {
            Object result = selector.apply(choice);
            if (result instanceof Maybe) {
                Maybe maybe = (Maybe) result;
                if (!maybe.isEmpty()) {
                    chosen.add(maybe.get());
                }
            } else if (result instanceof Iterable) {
                for (Object item : (Iterable) result) {
                    chosen.add(item);
                }
            } else if (result != null) {
                chosen.add(result);
            }
        }
        return new SequenceBase(chosen);
    }
}
