package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class TemplaterOps {
  public static TemplaterOps MODULE$;

  static {
      new TemplaterOps();
  }

  /**
   * Calls replace until it reports no replacement and returns the number that succeeded; three
   * matching tags give 3.
   */
  public static int replaceAll(ITemplater templater, String tag, Object value) {
    int i = 0;
    while (templater.replace(tag, value)) {
      i++;
    }
    return i;
  }

  public static boolean matchesAny(ITemplater templater, NodeList2 names, String key) {
    return names.exists(new MetadataLookup(templater, key));
  }

  private TemplaterOps() {
    MODULE$ = this;
  }

  /**
   * Declared after the static block, so it receives the MODULE$ already set there rather than
   * null.
   */
  public static final TemplaterOps INSTANCE = MODULE$;
}
