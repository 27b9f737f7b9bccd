package hr.fenroria.docx.parts;

import java.io.InputStream;

/**
 * Turns a stream and its extension into a FactoryResult that pairs the opened document with its
 * writer.
 */
public final class DocumentReaders {
  public static DocumentReaders MODULE$;

  static {
      new DocumentReaders();
  }

  // picks the first context able to read a document with the given extension
  public static FactoryResult read(InputStream stream, String ext, ContextHolder[] context) {
    ChoiceResult choices = new ChoiceBuilder(context).build();
    ReaderSelector selector = new ReaderSelector(stream, ext);
    // ReaderSelector yields nothing for an unknown extension. An empty first option therefore
    // means no context accepted the stream, and an IllegalArgumentException naming the extension
    // follows.
    Maybe first = ((NodeList2) choices.select(selector, ChoiceOps.defaultKey())).firstOption();
    if (!first.isEmpty()) {
      return (FactoryResult) first.get();
    }
    throw new IllegalArgumentException(new TextBuilder().append((Object) "Unsupported extension ").append((Object) ext).toString());
  }

  private DocumentReaders() {
    MODULE$ = this;
  }
}
