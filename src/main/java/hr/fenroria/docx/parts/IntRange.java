package hr.fenroria.docx.parts;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A range of ints: start, start + step, ... up to an end bound, which is included or not. Callers
 * walk it by hand (length(), start, step and the last element) or map it into a sequence.
 * new IntRange(n) is the single value n, read back with value().
 */
public final class IntRange implements Range, Iterable<Object> {
    public final int start;

    public final int step;

    private final int length;

    public IntRange(int value) {
        this(value, value, 1, true);
    }

    public IntRange(int start, int end, int step, boolean inclusive) {
        if (step == 0) {
            throw new IllegalArgumentException("step cannot be 0");
        }
        this.start = start;
        this.step = step;
        long gap = step > 0 ? (long) end - start : (long) start - end;
        long stride = Math.abs((long) step);
        long count;
        if (inclusive) {
            count = gap < 0 ? 0 : gap / stride + 1;
        } else {
            count = gap <= 0 ? 0 : (gap - 1) / stride + 1;
        }
        if (count > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("range too long: " + start + ", " + end);
        }
        this.length = (int) count;
    }

    /** start until end, step 1: empty when end <= start. */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end, 1, false);
    }

    /** start to end, both included, step 1: empty when end < start. */
    public static IntRange inclusive(int start, int end) {
        return new IntRange(start, end, 1, true);
    }

    /** The value the range starts at (for new IntRange(n), n). */
    public final int value() {
        return start;
    }

    public final int start() {
        return start;
    }

    public final int step() {
        return step;
    }

    public final int stepSize() {
        return step;
    }

    public final int length() {
        return length;
    }

    public final int first() {
        if (length == 0) {
            throw new NoSuchElementException("empty range");
        }
        return start;
    }

    /** The last element, included in the walk. */
    public final int last() {
        if (length == 0) {
            throw new NoSuchElementException("empty range");
        }
        return start + (length - 1) * step;
    }

    /** The last element (the walk stops after handling it). */
    public final int end() {
        return last();
    }

    public final int lastElement() {
        return last();
    }

    public final int terminalElement() {
        return last();
    }

    /** The element at index i (0-based). */
    public final int get(int i) {
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(Integer.toString(i));
        }
        return start + i * step;
    }

    public final Iterator<Object> iterator() {
        return asList().iterator();
    }

    /** The elements as a read-only list of Integers. */
    public final List<Object> asList() {
        return new AbstractList<Object>() {
            public Object get(int i) {
                return Integer.valueOf(IntRange.this.get(i));
            }

            public int size() {
                return length;
            }
        };
    }

    /** The elements as a sequence of Integers. */
    public final SequenceBase toList() {
        return new SequenceBase(asList());
    }

    /** The elements as an int[] (whatever the element tag given). */
    public final int[] toArray(Object elementTag) {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = get(i);
        }
        return values;
    }

    /** fn applied to each element, in order, as a sequence. */
    public final SequenceBase map(Function fn, Object builderFactory) {
        return toList().mapWith(fn, builderFactory);
    }

    /** fn applied to each element, the results (sequences, arrays, Maybes, values) joined in order. */
    public final SequenceBase flatMap(Function fn, Object builderFactory) {
        return toList().flatMap(fn);
    }
}
