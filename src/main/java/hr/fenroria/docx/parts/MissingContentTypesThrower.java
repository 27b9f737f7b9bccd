package hr.fenroria.docx.parts;

import java.io.FileNotFoundException;

/**
 * Throws a FileNotFoundException for a zip without "[Content_Types].xml", passed through rethrow
 * so get needs no throws clause.
 */
public final class MissingContentTypesThrower extends ThrowableBase implements Function {
  public final Object get() {
    try {
      throw new FileNotFoundException("Zip doesn't have [Content_Types].xml");
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the exception itself is thrown.
    throw (T) thrown;
  }
}
