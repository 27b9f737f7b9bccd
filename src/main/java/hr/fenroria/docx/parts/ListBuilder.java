package hr.fenroria.docx.parts;

import java.util.Collection;

/** A growable sequence: elements are added in order and {@link #result()} snapshots them. */
public class ListBuilder<T> extends SequenceBase {
    public ListBuilder() {
        super();
    }

    public ListBuilder(Collection<?> items) {
        super(items);
    }
}
