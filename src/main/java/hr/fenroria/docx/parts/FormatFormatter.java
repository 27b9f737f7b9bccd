package hr.fenroria.docx.parts;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * "format(pattern)" formats a number with a DecimalFormat pattern, such as "format(#,##0.00)";
 * bare "format" uses the default number format. Dates are DateFilter's; any other value passes
 * through. An invalid pattern throws IllegalArgumentException, as it does for dates.
 */
public final class FormatFormatter implements ValueResolver {
    public final Object resolve(Object value, String text) {
        if (value instanceof Number) {
            if (text.toLowerCase().equals("format")) {
                return NumberFormat.getInstance().format(value);
            }
            Maybe argument = FormatFilters.parseArgument(text, "format");
            if (argument instanceof Present) {
                return new DecimalFormat((String) ((Present) argument).value()).format(value);
            }
        }
        return value;
    }
}
