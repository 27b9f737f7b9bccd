/*
 * Wraps an output stream as a throwable-based function value. getStream returns the stream it was
 * built with.
 */
package hr.fenroria.docx.parts;

import java.io.OutputStream;

public final class StreamSink extends ThrowableBase implements Function {
    private OutputStream stream;

    public final Object getStream() {
        return stream;
    }

    public StreamSink(OutputStream stream) {
        this.stream = stream;
    }
}
