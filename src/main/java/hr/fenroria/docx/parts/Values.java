package hr.fenroria.docx.parts;

import java.util.Arrays;

/**
 * The stack of value filters that process(data) runs, in order, until one binds the data; plus the
 * static boxing helpers the implementation uses to read boxed numbers, chars and booleans.
 */
public final class Values {
    private final ValueFilter[] filters;

    public Values(ValueFilter[] filters) {
        if (filters == null) throw new NullPointerException();
        this.filters = filters;
    }

    /**
     * The filters as a sequence, in stack order.
     */
    public final SequenceBase toList() {
        return new SequenceBase(Arrays.asList((Object[]) filters));
    }

    /** Unboxes a Number (or Character) to int; null gives 0. */
    public static int unboxInt(Object value) {
        return BoxesRunTime.unboxToInt(value);
    }

    /** Same as unboxInt. */
    public static int toInt(Object value) {
        return unboxInt(value);
    }

    /** Same as unboxInt: an int read out of a boxed value. */
    public static int copyInts(Object value) {
        return unboxInt(value);
    }

    /** Unboxes a Boolean; null gives false. */
    public static boolean unboxBoolean(Object value) {
        return BoxesRunTime.unboxToBoolean(value);
    }

    /** Evaluates and drops a value (the result of a step kept only for its effect). */
    public static void discard(Object value) {
    }

    /** A number equals a boolean when it is 1 for true or 0 for false. */
    public static boolean numericEquals(Number number, Boolean flag) {
        return flag != null && equalsNumber(number, Integer.valueOf(flag.booleanValue() ? 1 : 0));
    }

    /** A char equals a boolean when its code is 1 for true or 0 for false. */
    public static boolean charEquals(Character ch, Boolean flag) {
        return flag != null && ch != null && ch.charValue() == (flag.booleanValue() ? 1 : 0);
    }

    /**
     * Numeric equality across boxed types: integral types compare as long, other numbers as
     * double, and a Character by its code.
     */
    public static boolean equalsNumber(Number number, Object other) {
        if (number == other) return true;
        if (number == null || other == null) return false;
        if (other instanceof Character) {
            return equalsNumber(number, Integer.valueOf(((Character) other).charValue()));
        }
        if (!(other instanceof Number)) {
            return number.equals(other);
        }
        Number that = (Number) other;
        if (isIntegral(number) && isIntegral(that)) {
            return number.longValue() == that.longValue();
        }
        if (number instanceof java.math.BigDecimal || that instanceof java.math.BigDecimal
                || number instanceof java.math.BigInteger || that instanceof java.math.BigInteger) {
            return new java.math.BigDecimal(number.toString()).compareTo(new java.math.BigDecimal(that.toString())) == 0;
        }
        return number.doubleValue() == that.doubleValue();
    }

    /** A char equals another char with the same code, or a number of that value. */
    public static boolean equalsChar(Character ch, Object other) {
        if (ch == other) return true;
        if (ch == null || other == null) return false;
        if (other instanceof Character) return ch.charValue() == ((Character) other).charValue();
        if (other instanceof Number) return equalsNumber(Integer.valueOf(ch.charValue()), other);
        return ch.equals(other);
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
