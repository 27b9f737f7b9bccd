package hr.fenroria.docx.parts;

import java.io.OutputStream;

/**
 * Writes the templated spreadsheet to the given stream and returns VoidResult; ReaderSelector
 * pairs it with SpreadsheetSource for xlsx.
 */
public final class ZipWriterFunction extends AbstractFunction implements Function {
  private SpreadsheetSource writer;
  public final Object apply(Object v1) {
    OutputStream output = (OutputStream) v1;
    writer.writeTo(output);
    return VoidResult.VALUE;
  }
  public ZipWriterFunction(SpreadsheetSource writer) {
    super();
    this.writer = writer;
  }
}
