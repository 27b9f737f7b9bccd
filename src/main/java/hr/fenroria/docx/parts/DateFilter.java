package hr.fenroria.docx.parts;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Formats Date values for the "format" filter and returns every other value unchanged.
 */
public final class DateFilter implements ValueResolver {
  public final Object resolve(Object value, String text) {
    if (value instanceof Date) {
      Date d = (Date) value;
      String k = text.toLowerCase();
      // A bare "format" checks whether the time of day is zero in the default time zone. A
      // midnight date gets the locale's short date form, and any other date gets Date.toString.
      if (k.equals("format")) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date midnight = calendar.getTime();
        // dates without a time part use the short date format
        if (d.equals(midnight)) {
          return DateFormat.getDateInstance(DateFormat.SHORT).format(d);
        }
        return d.toString();
      }
      // With "format(pattern)" the pattern goes to SimpleDateFormat, so "format(dd.MM.yyyy)"
      // prints day, month and year separated by dots.
      Maybe argument = FormatFilters.parseArgument(text, "format");
      if (argument instanceof Present) {
        String s = (String) ((Present) argument).value();
        return new SimpleDateFormat(s).format(d);
      }
      return value;
    }
    return value;
  }
}
