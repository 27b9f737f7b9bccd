package hr.fenroria.docx.parts;

/**
 * Maps a boolean, or a Present wrapping one, to text from a "bool(...)" argument: the first part
 * for true and the second for false. A null or Absent value gets the last part, and other values
 * pass through.
 */
public final class BoolFilter implements ValueResolver {
  public final Object resolve(Object value, String text) {
    Maybe d = FormatFilters.parseArgument(text, "bool");
    if (d instanceof Present) {
      // The split is on the two-character sequence ",/", so "bool(Yes,/No,/-)" gives Yes, No and
      // "-" for null.
      String[] k = ((String) ((Present) d).value()).split(",/");
      Boolean yes = true;
      Boolean no = false;
      if (value == yes || value != null && (value instanceof Number ? Values.numericEquals((Number) value, yes)
          : value instanceof Character ? Values.charEquals((Character) value, yes) : value.equals(yes))) {
        return k[0];
      }
      if (!(value instanceof Present)) {
        if (value == no || value != null && (value instanceof Number ? Values.numericEquals((Number) value, no)
            : value instanceof Character ? Values.charEquals((Character) value, no) : value.equals(no))) {
          return k[1];
        }
        // With only two parts, null or Absent gets the false text, since the last part is then
        // k[1].
        if (!Absent.MODULE$.equals(value) && value != null) {
          return value;
        }
        return k[k.length - 1];
      }
      Object inner = ((Present) value).value();
      if (inner == yes || inner != null && (inner instanceof Number ? Values.numericEquals((Number) inner, yes)
          : inner instanceof Character ? Values.charEquals((Character) inner, yes) : inner.equals(yes))) {
        return k[0];
      }
      if (inner == no || inner != null && (inner instanceof Number ? Values.numericEquals((Number) inner, no)
          : inner instanceof Character ? Values.charEquals((Character) inner, no) : inner.equals(no))) {
        return k[1];
      }
      // A Present holding neither boolean is returned still wrapped.
      return value;
    }
    return value;
  }
}
