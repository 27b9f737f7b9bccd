package hr.fenroria.docx.parts;

/**
 * Applies "join(sep)": values matched by the Predicates check go through JoinFunction and become
 * their texts joined by sep; all others pass through unchanged.
 */
public final class JoinFilter implements ValueResolver {
  public final Object resolve(Object value, String text) {
    Maybe d = FormatFilters.parseArgument(text, "join");
    if (d instanceof Present) {
      String k = (String) ((Present) d).value();
      return Predicates.MODULE$.get().compose(new JoinFunction(this, k))
          .orElse(FormatFilters.MODULE$.get())
          .apply(value);
    }
    return value;
  }
}
