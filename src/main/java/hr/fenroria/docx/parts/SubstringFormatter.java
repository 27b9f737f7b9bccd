package hr.fenroria.docx.parts;

/**
 * "substring(start)" or "substring(start,end)" keeps that part of the value's text, as
 * String.substring does but with the bounds clamped to the text: "substring(0,3)" turns "abcdef"
 * into "abc". Null, other metadata and unreadable bounds pass the value through.
 */
public final class SubstringFormatter implements ValueResolver {
    public final Object resolve(Object value, String text) {
        Maybe argument = FormatFilters.parseArgument(text, "substring");
        if (argument instanceof Present && value != null) {
            String[] bounds = ((String) ((Present) argument).value()).split(",");
            String current = value.toString();
            int start;
            int end;
            try {
                start = Integer.parseInt(bounds[0].trim());
                end = bounds.length > 1 ? Integer.parseInt(bounds[1].trim()) : current.length();
            } catch (NumberFormatException e) {
                return value;
            }
            start = Math.max(0, Math.min(start, current.length()));
            end = Math.max(start, Math.min(end, current.length()));
            return current.substring(start, end);
        }
        return value;
    }
}
