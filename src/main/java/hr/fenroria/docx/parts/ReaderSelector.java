package hr.fenroria.docx.parts;

import java.io.InputStream;

/**
 * For one reading context, builds the source and writer that match the extension. It returns them
 * as a zero- or one-element iterable, from which DocumentReaders takes the first match.
 */
public final class ReaderSelector extends AbstractFunction implements Function {
   private InputStream stream;
   private String extension;

   public final Object apply(Object v1) {
      try {
         ContextHolder context = (ContextHolder) v1;
         // Matching ignores case and accepts the extension with or without a leading dot, so
         // "DOCX" and ".docx" both open a DocxSource.
         String ext = extension.toLowerCase();
         Maybe result;
         if (ext.equals(".docx") || ext.equals("docx")) {
            DocxSource source = new DocxSource(stream, context.config);
            result = new Present(new FactoryResult(context, source, new QueueWriterFunction(source)));
         } else if (ext.equals(".xlsx") || ext.equals("xlsx")) {
            SpreadsheetSource source = new SpreadsheetSource(stream, context.config);
            result = new Present(new FactoryResult(context, source, new ZipWriterFunction(source)));
         } else if (ext.equals(".csv") || ext.equals("csv") || ext.equals(".txt") || ext.equals("txt")) {
            DocumentTemplater source = new DocumentTemplater(stream);
            result = new Present(new FactoryResult(context, source, new DocWriterFunction(source)));
         } else if (ext.equals(".utf8") || ext.equals("utf8")) {
            DocumentTemplater source = new DocumentTemplater(stream, "UTF8");
            result = new Present(new FactoryResult(context, source, new CsvWriterFunction(source)));
         } else {
            // An unknown extension gives Absent, which becomes an empty iterable rather than an
            // error.
            result = Absent.MODULE$;
         }
         return OptionWrapper.toIterable(result);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public ReaderSelector(InputStream stream, String extension) {
      super();
      this.stream = stream;
      this.extension = extension;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable escape without a throws clause.
      throw (T) thrown;
   }
}
