package hr.fenroria.docx.parts;

import java.util.Calendar;
import java.util.Date;

/**
 * Shifts a Date by the day count in "offset(n)", and returns non-dates and other filters
 * unchanged.
 */
public final class OffsetFilter implements ValueResolver {
  public final Object resolve(Object value, String text) {
    Maybe d = FormatFilters.parseArgument(text, "offset");
    if (d instanceof Present) {
      if (value instanceof Date) {
        Date date = (Date) value;
        Date shifted;
        try {
          // Calendar.add carries across month and year ends, so adding 1 to the last day of a
          // month gives the first of the next. Any parse or calendar failure returns the date
          // unshifted.
          int days = SheetUtil.parseOffset((String) ((Present) d).value()).offset();
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(date);
          calendar.add(Calendar.DAY_OF_MONTH, days);
          shifted = calendar.getTime();
        } catch (Throwable t) {
          shifted = date;
        }
        return shifted;
      }
      return value;
    }
    return value;
  }
}
