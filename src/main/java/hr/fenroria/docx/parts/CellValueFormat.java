/*
 * Converts cell values to the text stored in a sheet and decides whether that text belongs in the
 * shared-string table. Numbers print in their string form, null becomes an empty string, and dates
 * become a serial day number plus a fraction for the time of day, in the default time zone. A date
 * before 1900 has no serial number, so toCellString falls back to Date.toString and isText reports
 * it as text, which keeps the two methods in agreement.
 */
package hr.fenroria.docx.parts;

import java.util.Calendar;
import java.util.Date;

public final class CellValueFormat {
  public static CellValueFormat MODULE$;

  static {
    new CellValueFormat();
  }

  /**
   * Truncates the date to local midnight of the same day and returns that as epoch milliseconds.
   */
  private static long startOfDay(Date date) {
    Calendar c;
    (c = Calendar.getInstance()).setTime(date);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    // reading a field makes the calendar recompute its time
    c.get(Calendar.HOUR_OF_DAY);
    return c.getTime().getTime();
  }

  // Counts days from 1 January 1900; day numbers below 61 are shifted down by one
  private static Maybe toSerialDate(Date date) {
    // The loop advances a calendar one day at a time from 1 January 1900 until it passes the
    // target midnight, so days ends one above the day count: for 1 January 1900 it runs once, days
    // is 2, and the shift below gives 1.
    long dt = startOfDay(date);
    Calendar c;
    (c = Calendar.getInstance()).set(1900, 0, 1, 0, 0, 0);
    c.set(Calendar.MILLISECOND, 0);
    c.get(Calendar.HOUR_OF_DAY);
    int days = 1;
    while (c.getTime().getTime() <= dt) {
      // Setting DAY_OF_YEAR past the last day rolls into the next year because Calendar is lenient
      // by default.
      c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + 1);
      c.get(Calendar.HOUR_OF_DAY);
      days++;
    }
    // 28 February 1900 gives days 60, shifted to 59, while 1 March 1900 gives 61 and keeps it, so
    // serial 60 is never produced.
    if (days < 61) {
      days--;
    }
    int ys = days;
    // Dates before 1900 leave days at 1, shifted to 0, and return Absent. The fraction is the time
    // since midnight over 86,400,000 ms, so 18:00 on 1 January 1900 gives 1.75.
    if (days > 0) {
      return new Present(Double.valueOf(ys + (date.getTime() - startOfDay(date)) / 8.64E07).toString());
    }
    return Absent.MODULE$;
  }

  public static String toCellString(Object cellValue) {
    // Double, Float, BigInteger and BigDecimal print directly; the other integer types, strings
    // and remaining objects reach the final toString.
    if (!(cellValue instanceof Double) && !(cellValue instanceof Float)) {
      if (!(cellValue instanceof java.math.BigInteger) && !(cellValue instanceof java.math.BigDecimal)) {
        if (cellValue == null) {
          return "";
        }
        if (cellValue instanceof Date) {
          Date date;
          Maybe d;
          return (String) (!(d = toSerialDate(date = (Date) cellValue)).isEmpty() ? d.get() : date.toString());
        }
        return cellValue.toString();
      }
      return String.valueOf(cellValue);
    }
    return cellValue.toString();
  }

  /**
   * Returns false for the eight numeric types and for dates that have a serial number; everything
   * else, null and strings included, counts as text.
   */
  public static boolean isText(Object cellValue) {
    if (cellValue instanceof Long) {
      return false;
    }
    if (cellValue instanceof Integer) {
      return false;
    }
    if (cellValue instanceof Short) {
      return false;
    }
    if (cellValue instanceof Byte) {
      return false;
    }
    if (cellValue instanceof Double) {
      return false;
    }
    if (cellValue instanceof Float) {
      return false;
    }
    if (cellValue instanceof java.math.BigInteger) {
      return false;
    }
    if (cellValue instanceof java.math.BigDecimal) {
      return false;
    }
    if (cellValue instanceof Date) {
      return toSerialDate((Date) cellValue).isEmpty();
    }
    return true;
  }

  private CellValueFormat() {
    MODULE$ = this;
  }
}
