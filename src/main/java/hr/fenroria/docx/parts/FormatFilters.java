package hr.fenroria.docx.parts;

/**
 * Shares the identity function that closes filter chains, and parses filter arguments.
 */
public final class FormatFilters {
  public static FormatFilters MODULE$;
  private final FunctionValue instance;

  static {
      new FormatFilters();
  }

  // extracts the argument of a "filter(argument)" expression
  public static Maybe parseArgument(String arg, String filter) {
    String prefix = filter.toLowerCase();
    // The prefix match ignores case, but the argument is cut from the original text, so "JOIN(;)"
    // with filter "join" gives ";". The closing character is dropped by position.
    if (arg.toLowerCase().startsWith(new TextBuilder().append((Object) prefix).append((Object) "(").toString())) {
      return new Present(arg.substring(filter.length() + 1, arg.length() - 1));
    }
    return Absent.MODULE$;
  }

  public final FunctionValue get() {
    return instance;
  }

  private FormatFilters() {
    MODULE$ = this;
    this.instance = new IdentityFunction();
  }
}
