package hr.fenroria.docx.parts;

import java.io.OutputStream;

/**
 * Writes the templated text document to the given stream and returns VoidResult; ReaderSelector
 * picks it for the csv and txt extensions.
 */
public final class DocWriterFunction extends AbstractFunction implements Function {
  private DocumentTemplater writer;
  public final Object apply(Object v1) {
    OutputStream output = (OutputStream) v1;
    writer.writeTo(output);
    return VoidResult.VALUE;
  }
  public DocWriterFunction(DocumentTemplater writer) {
    super();
    this.writer = writer;
  }
}
