package hr.fenroria.docx.parts;

import java.util.Collection;

/** A mutable sequence (a buffer) that callers append to and walk. */
public final class Buffer extends ListBuilder<Object> {
    /** An empty buffer (the byte only selects this constructor). */
    public Buffer(byte unused) {
        super();
    }

    public Buffer(Collection<?> items) {
        super(items);
    }
}
