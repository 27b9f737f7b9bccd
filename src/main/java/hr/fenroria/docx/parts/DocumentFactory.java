/*
 * Opens template documents from a file path or from a stream, and hands the shared handlers and
 * config to each TemplateDocument. The path form writes back through a FileOpener on the same
 * path. The stream form writes to a StreamSink on the given output.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.IDocumentFactory;
import hr.fenroria.templater.ITemplateDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DocumentFactory implements IDocumentFactory {
    private final ContextHolder[] handlers;
    private final Values config;

    public final ITemplateDocument open(String path) throws FileNotFoundException {
        // Only an existing regular file is opened; a directory or a missing path gives a
        // FileNotFoundException that names the path.
        if (new File(path).isFile()) {
            FileInputStream stream = new FileInputStream(path);
            // The extension is derived from the path by ExtensionUtil, and the stream is handed to
            // the TemplateDocument rather than closed here.
            return new TemplateDocument(stream, ExtensionUtil.extensionOf(path), new FileOpener(path), handlers, config);
        }
        throw new FileNotFoundException(new TextBuilder().append((Object) "Can't find template file: ").append((Object) path).toString());
    }

    public final ITemplateDocument open(InputStream input, String extension, OutputStream output) {
        // The caller supplies the extension because a stream carries no file name.
        return new TemplateDocument(input, extension, new StreamSink(output), handlers, config);
    }

    public DocumentFactory(ContextHolder[] handlers, Values config) {
        this.handlers = handlers;
        this.config = config;
    }
}
