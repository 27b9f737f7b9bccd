package hr.fenroria.docx.parts;

/**
 * Applies "empty(text)" by building a chain on each call. The chain is NullOrEmptyPredicate mapped
 * to the constant text, then DefaultValueFunction behind the Predicates check, then identity.
 */
public final class EmptyFilter implements ValueResolver {
  public final Object resolve(Object value, String text) {
    Maybe d = FormatFilters.parseArgument(text, "empty");
    if (d instanceof Present) {
      String s = (String) ((Present) d).value();
      // empty values are replaced by the argument, anything else passes through
      return ChainHolder.MODULE$.get().compose(new ConstantFunction(s))
          .orElse(Predicates.MODULE$.get().compose(new DefaultValueFunction(value, s)))
          .orElse(FormatFilters.MODULE$.get())
          .apply(value);
    }
    return value;
  }
}
