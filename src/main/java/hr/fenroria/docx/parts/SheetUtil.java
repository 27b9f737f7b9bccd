package hr.fenroria.docx.parts;

import java.util.Arrays;

/**
 * Conversions the implementation reaches through one helper object: arrays into sequences
 * (SequenceBase) or array operations, ints into range builders (IntOps), strings into TextWrapper,
 * key/value arrows for building pairs, identity evidence functions, and the parsing of cell
 * references and numeric attributes.
 */
public final class SheetUtil {
    public static final SheetUtil MODULE$ = new SheetUtil();

    public static final SheetUtil INSTANCE = MODULE$;

    private SheetUtil() {
    }

    /**
     * The left side of a key/value arrow: key (also reachable as index) is the value given.
     */
    public static final class Assoc {
        public final Object key;

        public final Object index;

        Assoc(Object key) {
            this.key = key;
            this.index = key;
        }
    }

    // the function that returns its argument: evidence that elements already have the wanted form
    private static final Function IDENTITY = new IdentityFunction();

    /**
     * Operations on an array (of objects or of primitives) that give arrays back: filter, select,
     * distinct and sortBy keep the component type of the array (as RefArrayOps and IntArrayOps do),
     * map and flatMap build what their builder makes (see SequenceBase.build).
     */
    public static final class Ops implements Iterable<Object> {
        private final SequenceBase seq;

        Ops(Object array) {
            this.seq = array instanceof int[] ? new IntArrayOps((int[]) array) : new RefArrayOps((Object[]) array);
        }

        /** The array's items in order, so an Ops can be passed where a sequence is read. */
        public final java.util.Iterator<Object> iterator() {
            return seq.iterator();
        }

        public final boolean nonEmpty() {
            return seq.nonEmpty();
        }

        public final <R> R head() {
            return seq.head();
        }

        public final <R> R first() {
            return seq.head();
        }

        public final Maybe headOption() {
            return seq.headOption();
        }

        public final boolean contains(Object value) {
            return seq.contains(value);
        }

        public final boolean exists(Function p) {
            return seq.exists(p);
        }

        public final Maybe find(Function p) {
            return seq.find(p);
        }

        public final void forEach(Function f) {
            seq.foreach(f);
        }

        public final void foreach(Function f) {
            seq.foreach(f);
        }

        /** The items p accepts, as an array of the same component type. */
        public final <R> R filter(Function p) {
            return seq.like(seq.filter(p).asList());
        }

        public final <R> R select(Function p) {
            return filter(p);
        }

        public final <R> R distinct() {
            return seq.distinct();
        }

        public final <R> R sortBy(Function key, Object ordering) {
            return seq.sortBy(key, ordering);
        }

        public final Object min(Object ordering) {
            return seq.min(ordering);
        }

        public final Object max(Object ordering) {
            return seq.max(ordering);
        }

        public final <R> R map(Function f, Object builder) {
            return seq.map(f, builder);
        }

        public final <R> R flatMap(Function f, Object builder) {
            return seq.flatMap(f, builder);
        }

        /** Folds from the left: op gets Pair(accumulated, item). */
        public final Object fold(Object zero, Function op) {
            Object acc = zero;
            for (Object o : seq) {
                acc = op.apply(new Pair(acc, o));
            }
            return acc;
        }

        /** This array with value added in front, of the same component type. */
        public final <R> R toArrayOf(Object value, Object elementTag) {
            java.util.ArrayList<Object> out = new java.util.ArrayList<Object>(seq.asList());
            out.add(0, value);
            return seq.like(out);
        }

        /** Pair(item, other item) for each position both have, built by the builder. */
        public final <R> R collectTo(Object other, Object builder) {
            return seq.zip(other, builder);
        }

        public final NodeCursor cursor() {
            return seq.toList();
        }

        public final SequenceBase toList() {
            return seq.toList();
        }

        /** The distinct items as a set-like sequence (a TagSet for tag names). */
        public final SequenceBase toSet() {
            return new SequenceBase(new java.util.LinkedHashSet<Object>(seq.asList()));
        }

        public final SequenceBase toSegments() {
            return toSet();
        }
    }

    // ------------------------------------------------------------------ arrays as operations

    public static Ops listOf(Object[] items) {
        return new Ops(items);
    }

    public static Ops toOps(Object[] items) {
        return new Ops(items);
    }

    public static Ops ofRefs(Object[] items) {
        return new Ops(items);
    }

    public static Ops ops(Object[] items) {
        return new Ops(items);
    }

    public static Ops copyObjects(String[] items) {
        return new Ops(items);
    }

    public static Ops ofInts(int[] items) {
        return new Ops(items);
    }

    // ------------------------------------------------------------------ arrays as sequences

    private static SequenceBase seq(Object[] items) {
        return new SequenceBase(Arrays.asList(items));
    }

    public static SequenceBase arrayOf(Object[] items) {
        return seq(items);
    }

    public static SequenceBase asList(Object[] items) {
        return seq(items);
    }

    public static SequenceBase asSeq(Object[] items) {
        return seq(items);
    }

    public static SequenceBase copyObjects(Object[] items) {
        return seq(items);
    }

    public static SequenceBase formulaSource(Object[] items) {
        return seq(items);
    }

    public static SequenceBase of(Object[] items) {
        return seq(items);
    }

    /** The items as a sequence, typed as whichever sequence name the caller wants. */
    @SuppressWarnings("unchecked")
    public static <T extends Traversal> T seqOf(Object[] items) {
        return (T) seq(items);
    }

    public static SequenceBase toSeq(Object[] items) {
        return seq(items);
    }

    public static SequenceBase wrap(Object[] items) {
        return seq(items);
    }

    public static SequenceBase wrapArray(Object[] items) {
        return seq(items);
    }

    /** The items of any array (of objects or of primitives) as a sequence. */
    public static SequenceBase wrapGenericArray(Object array) {
        return new SequenceBase(SequenceBase.elementsOf(array));
    }

    // ------------------------------------------------------------------ ints

    public static IntOps intOps(int value) {
        return new IntOps(value);
    }

    public static IntOps richInt(int value) {
        return new IntOps(value);
    }

    public static IntOps wrapInt(int value) {
        return new IntOps(value);
    }

    public static IntOps rangeFrom(int value) {
        return new IntOps(value);
    }

    public static IntOps startAt(int value) {
        return new IntOps(value);
    }

    // ------------------------------------------------------------------ strings

    public static TextWrapper wrapString(String text) {
        return new TextWrapper(text);
    }

    public static TextWrapper stringOps(String text) {
        return new TextWrapper(text);
    }

    public static TextWrapper of(String text) {
        return new TextWrapper(text);
    }

    public static TextWrapper toNumber(String text) {
        return new TextWrapper(text);
    }

    /** The text of an offset(n) argument, read with offset(). */
    public static TextWrapper parseOffset(String text) {
        return new TextWrapper(text);
    }

    /** The int written in text, as Present, or Absent when text is no int. */
    public static Maybe parse(String text) {
        try {
            return new Present(Integer.valueOf(Integer.parseInt(text.trim())));
        } catch (NumberFormatException e) {
            return Absent.MODULE$;
        }
    }

    /** The int id written in text, as Present, or Absent when text is no int. */
    public static Maybe parseId(String text) {
        return parse(text);
    }

    /** A cell reference such as "C5", or the number of a row such as "5". */
    public static CellIndex parseRef(String ref) {
        return CellIndex.parse(ref);
    }

    /** A name with an optional sheet in front, such as "Sheet1!Table1" or "Table1". */
    public static SheetRef parseSheetRef(String text) {
        return SheetRef.parse(text);
    }

    // ------------------------------------------------------------------ arrows and evidence

    public static Assoc arrowAssoc(int key) {
        return new Assoc(Integer.valueOf(key));
    }

    public static Assoc makeIndexed(String key) {
        return new Assoc(key);
    }

    /** The identity function, passed where elements are already sequences (flatten). */
    public static Function conforms() {
        return IDENTITY;
    }

    /** The identity function, passed where elements are already pairs (toMap). */
    public static Function identityEvidence() {
        return IDENTITY;
    }

    /** The identity function, passed where elements are already pairs (collect into a map). */
    public static Function toTuple() {
        return IDENTITY;
    }
}
