package hr.fenroria.docx.parts;

import java.io.OutputStream;

/**
 * Writes the templated docx document to the given stream and returns VoidResult; ReaderSelector
 * pairs it with DocxSource.
 */
public final class QueueWriterFunction extends AbstractFunction implements Function {
  private DocxSource writer;
  public final Object apply(Object v1) {
    OutputStream output = (OutputStream) v1;
    writer.writeTo(output);
    return VoidResult.VALUE;
  }
  public QueueWriterFunction(DocxSource writer) {
    super();
    this.writer = writer;
  }
}
