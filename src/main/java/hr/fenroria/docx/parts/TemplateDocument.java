package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplateDocument;
import hr.fenroria.templater.ITemplater;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * One opened template: the templater that DocumentReaders picks for the extension, the function
 * that writes it, where the result goes (a FileOpener for a path, a StreamSink for a stream) and
 * the Values stack that process runs.
 */
public final class TemplateDocument implements ITemplateDocument, TemplaterHolder {
    private final ITemplater templater;
    private final Function writer;
    private final Function target;
    private final Values values;

    public TemplateDocument(InputStream input, String extension, Function target, ContextHolder[] handlers, Values values) {
        if (target == null) throw new NullPointerException();
        FactoryResult result;
        try {
            result = DocumentReaders.read(input, extension, handlers);
        } finally {
            // a stream opened from a path is ours: close it, so flush can write to that path
            if (target instanceof FileOpener) {
                closeQuietly(input);
            }
        }
        this.templater = result.getTemplater();
        this.writer = (Function) result.getContext();
        this.target = target;
        this.values = values;
    }

    public final ITemplater templater() {
        return templater;
    }

    /**
     * Offers the data under the empty tag to each filter of the stack in turn; the first one that
     * binds it ends the pass.
     */
    public final ITemplateDocument process(Object data) {
        TemplaterApplier step = new TemplaterApplier(this, data);
        for (Object filter : values.toList()) {
            if (Values.unboxBoolean(step.apply(filter))) {
                break;
            }
        }
        return this;
    }

    /**
     * Writes the document to the path it was opened from, or to the stream it was given, and
     * returns that stream (closed by the writer).
     */
    public final OutputStream flush() {
        OutputStream output;
        if (target instanceof FileOpener) {
            output = (OutputStream) ((FileOpener) target).openOutput();
        } else {
            output = (OutputStream) ((StreamSink) target).getStream();
        }
        writer.apply(output);
        return output;
    }

    private static void closeQuietly(InputStream input) {
        try {
            input.close();
        } catch (java.io.IOException ignored) {
            // the document has been read already
        }
    }
}
