package hr.fenroria.docx.parts;

/**
 * Replaces any value with an empty string when the filter text is "hide" in any case.
 */
public final class HideFilter implements ValueResolver {
  public final Object resolve(Object value, String text) {
    String k = text.toLowerCase();
    if (k == null || !k.equals("hide")) {
      return value;
    }
    return "";
  }
}
