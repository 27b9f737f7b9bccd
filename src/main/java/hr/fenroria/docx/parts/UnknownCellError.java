/*
 * Signals an unknown cell by throwing IllegalArgumentException whose message names the cell's ref.
 * evaluate calls fail and passes on whatever it throws, unchanged and unwrapped.
 */
package hr.fenroria.docx.parts;

public final class UnknownCellError extends ThrowableBase implements Function {
  private ColumnAfterFilter cell;

  /**
   * Never returns normally, so its Nothing result is never produced.
   */
  public final Nothing fail() {
    throw new IllegalArgumentException(new TextBuilder().append((Object) "Unknown cell ").append((Object) cell.ref).toString());
  }

  public final Object evaluate() {
    try {
      // The catch sees the IllegalArgumentException from fail and rethrows that same object, so
      // callers receive it as it was created.
      throw fail();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public UnknownCellError(ColumnAfterFilter cell) {
    super();
    if (cell == null) {
      throw new NullPointerException();
    }
    this.cell = cell;
  }

  // Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
