package hr.fenroria.docx.parts;

import java.util.Collection;

/**
 * The elements of a value record (or another computed view) as a sequence.
 */
public class Lazy extends SequenceBase {
    public Lazy(Collection<?> items) {
        super(items);
    }
}
