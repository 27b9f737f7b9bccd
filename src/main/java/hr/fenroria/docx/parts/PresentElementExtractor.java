/*
 * A partial function that unwraps a Present to the DOM Element it holds, so collect keeps only
 * present elements. Its composition and int helpers all delegate to LazyFactory.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class PresentElementExtractor implements FunctionValue, Function {
  public final FunctionValue orElse(FunctionValue other) {
    return LazyFactory.orElse(this, other);
  }

  public final FunctionValue andThen(Resolver next) {
    return LazyFactory.andThen(this, next);
  }

  public final int applyInt(int argument) {
    return LazyFactory.applyInt(this, argument);
  }

  public final void acceptInt(int argument) {
    LazyFactory.acceptInt(this, argument);
  }

  @Override
  public final String toString() {
    return "<function1>";
  }

  /**
   * Defined only for Present, so collect drops Absent inputs. apply on anything else throws
   * MatchFailure.
   */
  public final boolean isDefinedAt(Object o) {
    // The input is cast to Maybe before the test, so a non-Maybe input throws ClassCastException
    // instead of returning false.
    return (Maybe) o instanceof Present;
  }

  public final Object apply(Object o) {
    Maybe si;
    if ((si = (Maybe) o) instanceof Present) {
      // The held value is cast to Element, so a Present holding any other type throws
      // ClassCastException.
      return (Element) ((Present) si).value();
    }
    throw new MatchFailure(si);
  }
}
