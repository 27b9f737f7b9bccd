package hr.fenroria.docx.parts;

/**
 * "padLeft(width)" or "padLeft(width,char)" pads the value's text on the left to width with spaces
 * or the given character: "padLeft(5)" turns 42 into "   42", "padLeft(5,0)" into "00042". Text
 * already as wide is kept whole; null, other metadata and an unreadable width pass through.
 * PadRightFormatter pads on the right.
 */
public class PadLeftFormatter implements ValueResolver {
    private final String name;

    public PadLeftFormatter() {
        this("padLeft");
    }

    PadLeftFormatter(String name) {
        this.name = name;
    }

    public final Object resolve(Object value, String text) {
        Maybe argument = FormatFilters.parseArgument(text, name);
        if (argument instanceof Present && value != null) {
            String arg = (String) ((Present) argument).value();
            int comma = arg.indexOf(',');
            int width;
            try {
                width = Integer.parseInt((comma < 0 ? arg : arg.substring(0, comma)).trim());
            } catch (NumberFormatException e) {
                return value;
            }
            char pad = comma < 0 || comma + 1 >= arg.length() ? ' ' : arg.charAt(comma + 1);
            String current = value.toString();
            StringBuilder padding = new StringBuilder();
            for (int i = current.length(); i < width; i++) {
                padding.append(pad);
            }
            return name.equals("padLeft") ? padding + current : current + padding;
        }
        return value;
    }
}
