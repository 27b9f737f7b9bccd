package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The one concrete sequence behind all the sequence names: an ordered list of items. Operations
 * that take a builder build a typed array when the builder is a {@link BuilderFactory} (an array
 * builder), and a new SequenceBase otherwise; all other operations return a new SequenceBase and
 * leave this one as it is. The add/append/remove family mutates in place (buffers and builders).
 */
public class SequenceBase implements Traversal,
        Traversable, SequenceLike, ValueSeq, ConvertibleSeq, SeqOps, NodeCursor<Object>, NodeStream<Object>, NodeList, NodeList2<Object>, NodeSequence, NodeSet, NodeCount, ElementList, ElementSet, ElementStream<Object>, Items, ItemSequence, ItemCollection, IndexedItems, IndexedList, IndexedView, IndexedValues, IndexedChars, ListView, MutableSeq, BufferView, CollectionOps, FilterResult, FilteredOps, StrictContainer, StrictList, ZippedList, RangeList, PairedCursor, IterableSource, ItemIterator, RecordIterator, ResultBuilder, ConstantSet, MediaList, TagSet, ColumnList, CellGroup, FormulaSet, FormulaSetHolder, FormulaSource, Dataset, RowOperations, FormulaSetBuilder {
    protected final List<Object> items;

    /** The node these elements are the children of, when the sequence was made from a parent. */
    private Object parentNode;

    public SequenceBase(Collection<?> items) {
        this.items = new ArrayList<Object>(items);
    }

    public SequenceBase() {
        this.items = new ArrayList<Object>();
    }

    /** A live view: a Java list is used as this sequence's storage, so changes reach it. */
    @SuppressWarnings("unchecked")
    private SequenceBase(List<Object> live, boolean view) {
        this.items = live;
    }

    /** A Java list as a live sequence; any other collection, array or value as a copy of its elements. */
    @SuppressWarnings("unchecked")
    public static SequenceBase view(Object source) {
        if (source instanceof List) {
            return new SequenceBase((List<Object>) source, true);
        }
        return new SequenceBase(elementsOf(source));
    }

    public static SequenceBase of(Object... items) {
        return new SequenceBase(java.util.Arrays.asList(items));
    }

    public List<Object> asList() {
        return items;
    }

    public Iterator<Object> iterator() {
        return items.iterator();
    }

    // ---------------------------------------------------------------- helpers

    /** The elements of any sequence-like value: a Traversal, Iterable, array, Maybe, Iterator, or one value. */
    public static List<Object> elementsOf(Object source) {
        ArrayList<Object> out = new ArrayList<Object>();
        if (source == null) {
            return out;
        }
        if (source instanceof Traversal) {
            out.addAll(((Traversal) source).asList());
        } else if (source instanceof Maybe) {
            if (!((Maybe) source).isEmpty()) {
                out.add(((Maybe) source).get());
            }
        } else if (source instanceof Iterable) {
            for (Object o : (Iterable<?>) source) {
                out.add(o);
            }
        } else if (source instanceof Iterator) {
            Iterator<?> it = (Iterator<?>) source;
            while (it.hasNext()) {
                out.add(it.next());
            }
        } else if (source instanceof java.util.Enumeration) {
            java.util.Enumeration<?> en = (java.util.Enumeration<?>) source;
            while (en.hasMoreElements()) {
                out.add(en.nextElement());
            }
        } else if (source instanceof java.util.Map) {
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) source).entrySet()) {
                out.add(new Pair(e.getKey(), e.getValue()));
            }
        } else if (source instanceof CharSequence) {
            CharSequence cs = (CharSequence) source;
            for (int i = 0; i < cs.length(); i++) {
                out.add(Character.valueOf(cs.charAt(i)));
            }
        } else if (source.getClass().isArray()) {
            int n = java.lang.reflect.Array.getLength(source);
            for (int i = 0; i < n; i++) {
                out.add(java.lang.reflect.Array.get(source, i));
            }
        } else {
            out.add(source);
        }
        return out;
    }

    /** The truth of a predicate result: a Boolean, a non-empty Maybe, or any non-null value. */
    public static boolean truth(Object result) {
        if (result instanceof Boolean) {
            return ((Boolean) result).booleanValue();
        }
        if (result instanceof Maybe) {
            return !((Maybe) result).isEmpty();
        }
        return result != null;
    }

    /** Builds the result of a builder-taking operation: a typed array for an array builder. */
    @SuppressWarnings("unchecked")
    public static <R> R build(Object builder, List<Object> elems) {
        if (builder instanceof BuilderFactory) {
            ResultBuilder rb = ((BuilderFactory) builder).newBuilder(null);
            rb.asList().addAll(elems);
            return (R) rb.result();
        }
        return (R) new SequenceBase(elems);
    }

    /** Natural order of sort keys: numbers numerically, Comparables, Pairs and Maybes element-wise. */
    @SuppressWarnings("unchecked")
    public static int compareKeys(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Integer && b instanceof Integer || a instanceof Long && b instanceof Long) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Pair && b instanceof Pair) {
            int c = compareKeys(((Pair) a).first(), ((Pair) b).first());
            return c != 0 ? c : compareKeys(((Pair) a).second(), ((Pair) b).second());
        }
        if (a instanceof Maybe && b instanceof Maybe) {
            Maybe ma = (Maybe) a;
            Maybe mb = (Maybe) b;
            if (ma.isEmpty() || mb.isEmpty()) {
                return (ma.isEmpty() ? 0 : 1) - (mb.isEmpty() ? 0 : 1);
            }
            return compareKeys(ma.get(), mb.get());
        }
        if (a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** The comparator for an ordering argument: a Comparator as given, anything else the natural order. */
    @SuppressWarnings("unchecked")
    public static java.util.Comparator<Object> ordering(Object ord) {
        if (ord instanceof java.util.Comparator) {
            return (java.util.Comparator<Object>) ord;
        }
        return new java.util.Comparator<Object>() {
            public int compare(Object a, Object b) {
                return compareKeys(a, b);
            }
        };
    }

    private static boolean same(Object a, Object b) {
        if (a == null ? b == null : a.equals(b)) {
            return true;
        }
        return a instanceof Number && b instanceof Number && ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }

    /** A new array of n elements for a type token (a Class or a TypeValue); Object[] for any other. */
    public static Object newArray(Object token, int n) {
        if (token instanceof Class) {
            return java.lang.reflect.Array.newInstance((Class<?>) token, n);
        }
        return token instanceof TypeValue ? ((TypeValue) token).newArray(n) : new Object[n];
    }

    /** The elements copied into a new array of the token's type. */
    public static Object toArrayOf(Object token, List<Object> elems) {
        Object array = newArray(token, elems.size());
        for (int i = 0; i < elems.size(); i++) {
            java.lang.reflect.Array.set(array, i, elems.get(i));
        }
        return array;
    }

    // ---------------------------------------------------------------- size

    public int size() {
        return items.size();
    }

    public int length() {
        return items.size();
    }

    public int count() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean nonEmpty() {
        return !items.isEmpty();
    }

    public boolean hasNodes() {
        return !items.isEmpty();
    }

    /** The number of elements the predicate accepts. */
    public int count(Function p) {
        int n = 0;
        for (Object o : items) {
            if (truth(p.apply(o))) {
                n++;
            }
        }
        return n;
    }

    /** The number of elements equal to value. */
    public int count(Object value) {
        if (value instanceof Function) {
            return count((Function) value);
        }
        int n = 0;
        for (Object o : items) {
            if (same(o, value)) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- access

    @SuppressWarnings("unchecked")
    public <R> R head() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("head of empty sequence");
        }
        return (R) items.get(0);
    }

    public <R> R first() {
        return head();
    }

    public <R> R current() {
        return head();
    }

    public <R> R firstNode() {
        return head();
    }

    public <R> R getValue() {
        return head();
    }

    @SuppressWarnings("unchecked")
    public <R> R last() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("last of empty sequence");
        }
        return (R) items.get(items.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public <R> R get(int index) {
        return (R) items.get(index);
    }

    /**
     * The element at an index, or, when the elements are pairs (a sequence used as a map), the
     * value of the pair whose first element equals the key.
     */
    @SuppressWarnings("unchecked")
    public <R> R apply(Object keyOrIndex) {
        Maybe found = getKey(keyOrIndex);
        if (!found.isEmpty()) {
            return (R) found.get();
        }
        if (keyOrIndex instanceof Integer) {
            return (R) items.get(((Integer) keyOrIndex).intValue());
        }
        throw new java.util.NoSuchElementException("key not found: " + keyOrIndex);
    }

    public <R> R apply(int index) {
        return get(index);
    }

    public <R> R at(int index) {
        return get(index);
    }

    public Maybe headOption() {
        return items.isEmpty() ? (Maybe) Absent.MODULE$ : new Present(items.get(0));
    }

    public Maybe firstOption() {
        return headOption();
    }

    public Maybe lastOption() {
        return items.isEmpty() ? (Maybe) Absent.MODULE$ : new Present(items.get(items.size() - 1));
    }

    /** The element at index, if there is one. */
    public Maybe lift(int index) {
        return index >= 0 && index < items.size() ? new Present(items.get(index)) : (Maybe) Absent.MODULE$;
    }

    /** The first element as a sequence of zero or one element. */
    public SequenceBase seq() {
        return this;
    }

    /** The parent node of these elements: the recorded one, else the parent of the first element. */
    public <R> R parent() {
        Object p = parentNode;
        if (p == null && !items.isEmpty() && items.get(0) instanceof org.w3c.dom.Node) {
            p = ((org.w3c.dom.Node) items.get(0)).getParentNode();
        }
        if (p == null) {
            throw new java.util.NoSuchElementException("parent of an empty sequence");
        }
        @SuppressWarnings("unchecked")
        R r = (R) p;
        return r;
    }

    // ---------------------------------------------------------------- search

    public Maybe find(Function p) {
        for (Object o : items) {
            if (truth(p.apply(o))) {
                return new Present(o);
            }
        }
        return Absent.MODULE$;
    }

    public Maybe findFirst(Function p) {
        return find(p);
    }

    public Maybe findFirstMatch(Function p) {
        return find(p);
    }

    public boolean exists(Function p) {
        return find(p).nonEmpty();
    }

    public boolean containsMatch(Function p) {
        return exists(p);
    }

    public boolean anyMatch(Function p) {
        return exists(p);
    }

    public boolean contains(Object value) {
        for (Object o : items) {
            if (same(o, value)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsChar(char c) {
        return contains(Character.valueOf(c));
    }

    /** These elements followed by those of other (each looked up against the other in turn). */
    public SequenceBase lookup(Object other, Object builder) {
        return concat(other);
    }

    /** Whether the element is in this sequence. */
    public boolean lookup(Object value) {
        return contains(value);
    }

    public int indexOf(Object value) {
        return indexOf(value, 0);
    }

    public int indexOf(Object value, int from) {
        for (int i = Math.max(from, 0); i < items.size(); i++) {
            if (same(items.get(i), value)) {
                return i;
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- map-like use (pairs)

    /** The value of the first pair whose first element equals key. */
    public Maybe getKey(Object key) {
        for (Object o : items) {
            if (o instanceof Pair && same(((Pair) o).first(), key)) {
                return new Present(((Pair) o).second());
            }
        }
        return Absent.MODULE$;
    }

    public Maybe get(Object key) {
        if (key instanceof Integer && !(items.isEmpty() || items.get(0) instanceof Pair)) {
            return lift(((Integer) key).intValue());
        }
        return getKey(key);
    }

    public SequenceBase keys() {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            out.add(((Pair) o).first());
        }
        return new SequenceBase(out);
    }

    public SequenceBase values() {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            out.add(((Pair) o).second());
        }
        return new SequenceBase(out);
    }

    public SequenceBase filterKeys(Function p) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (truth(p.apply(((Pair) o).first()))) {
                out.add(o);
            }
        }
        return new SequenceBase(out);
    }

    // ---------------------------------------------------------------- traversal

    public void foreach(Function f) {
        for (Object o : new ArrayList<Object>(items)) {
            f.apply(o);
        }
    }

    public void forEach(Function f) {
        foreach(f);
    }

    /** Applies f in order until it gives true. */
    public void walk(Function f) {
        for (Object o : new ArrayList<Object>(items)) {
            if (truth(f.apply(o))) {
                return;
            }
        }
    }

    // ---------------------------------------------------------------- transform

    private ArrayList<Object> mapped(Function f) {
        ArrayList<Object> out = new ArrayList<Object>(items.size());
        for (Object o : items) {
            out.add(f.apply(o));
        }
        return out;
    }

    private ArrayList<Object> flatMapped(Function f) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            out.addAll(elementsOf(f.apply(o)));
        }
        return out;
    }

    private ArrayList<Object> filtered(Function p, boolean keep) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (truth(p.apply(o)) == keep) {
                out.add(o);
            }
        }
        return out;
    }

    /** Keeps f's defined results: a Boolean keeps the element, a Maybe gives its value, MatchFailure skips. */
    private ArrayList<Object> collected(Function f) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (!FunctionSupport.isDefinedAt(f, o)) {
                continue;
            }
            Object r = f.apply(o);
            if (r instanceof Boolean) {
                if (((Boolean) r).booleanValue()) {
                    out.add(o);
                }
            } else if (r instanceof Maybe) {
                if (!((Maybe) r).isEmpty()) {
                    out.add(((Maybe) r).get());
                }
            } else {
                out.add(r);
            }
        }
        return out;
    }

    public <R> R map(Function f, Object builder) {
        return build(builder, mapped(f));
    }

    public SequenceBase mapWith(Function f, Object builder) {
        return new SequenceBase(mapped(f));
    }

    public SequenceBase mapTo(Function f, Object builder) {
        return new SequenceBase(mapped(f));
    }

    public SequenceBase buildWith(Function f, Object builder) {
        return new SequenceBase(mapped(f));
    }

    /** Same as map with a builder. */
    public <R> R fold(Function f, Object builder) {
        return map(f, builder);
    }

    public SequenceBase flatMap(Function f) {
        return new SequenceBase(flatMapped(f));
    }

    public <R> R flatMap(Function f, Object builder) {
        return build(builder, flatMapped(f));
    }

    public SequenceBase flatMapWith(Function f, Object builder) {
        return new SequenceBase(flatMapped(f));
    }

    /** Keeps the first element for each distinct key that f gives, in order. */
    public SequenceBase mapFirst(Function f) {
        java.util.HashSet<Object> seen = new java.util.HashSet<Object>();
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (seen.add(f.apply(o))) {
                out.add(o);
            }
        }
        return new SequenceBase(out);
    }

    public SequenceBase flatMapTo(Function f, Object builder) {
        return new SequenceBase(flatMapped(f));
    }

    public SequenceBase concatMap(Function f) {
        return flatMap(f);
    }

    public SequenceBase flatten(Function f) {
        return flatMap(f);
    }

    public SequenceBase filter(Function p) {
        return new SequenceBase(filtered(p, true));
    }

    public SequenceBase filterNot(Function p) {
        return new SequenceBase(filtered(p, false));
    }

    public SequenceBase withFilter(Function p) {
        return filter(p);
    }

    public SequenceBase collect(Function f) {
        return new SequenceBase(collected(f));
    }

    /** These elements built by the builder marker (a Function given here is applied as in collect(f)). */
    public NodeCursor collect(Object builder) {
        if (builder instanceof Function) {
            return collect((Function) builder);
        }
        return new SequenceBase(items);
    }

    public <R> R collect(Function f, Object builder) {
        return build(builder, collected(f));
    }

    /** Folds from the left: op(...op(op(zero, x0), x1)..., xn). */
    public Object foldLeft(Object zero, BinaryFunction op) {
        Object acc = zero;
        for (Object o : items) {
            acc = op.apply(acc, o);
        }
        return acc;
    }

    // ---------------------------------------------------------------- slicing

    public SequenceBase drop(int n) {
        int from = Math.min(Math.max(n, 0), items.size());
        return new SequenceBase(items.subList(from, items.size()));
    }

    public SequenceBase shiftRows(int n) {
        return drop(n);
    }

    public SequenceBase reverse() {
        ArrayList<Object> out = new ArrayList<Object>(items);
        java.util.Collections.reverse(out);
        return new SequenceBase(out);
    }

    /** The distinct elements in first-seen order, in the same representation (an array for array ops). */
    public <R> R distinct() {
        return like(new ArrayList<Object>(new LinkedHashSet<Object>(items)));
    }

    /**
     * A result of the same representation as this sequence: a new SequenceBase here; the array
     * wrappers return an array of their component type.
     */
    @SuppressWarnings("unchecked")
    protected <R> R like(List<Object> elems) {
        return (R) new SequenceBase(elems);
    }

    /** The elements that are also in other, in this order. */
    public SequenceBase intersect(Object other) {
        List<Object> that = elementsOf(other);
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (that.contains(o)) {
                out.add(o);
            }
        }
        return new SequenceBase(out);
    }

    /** Stable sort by the keys f gives, in the ordering ord (a Comparator, else the natural order). */
    public <R> R sortBy(Function f, Object ord) {
        final java.util.Comparator<Object> cmp = ordering(ord);
        final ArrayList<Object[]> keyed = new ArrayList<Object[]>();
        for (Object o : items) {
            keyed.add(new Object[] {f.apply(o), o});
        }
        java.util.Collections.sort(keyed, new java.util.Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return cmp.compare(a[0], b[0]);
            }
        });
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object[] k : keyed) {
            out.add(k[1]);
        }
        return like(out);
    }

    // ---------------------------------------------------------------- aggregate

    /** The greatest element in the ordering ord (a Comparator, else natural). */
    public <R> R max(Object ord) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("max of empty sequence");
        }
        java.util.Comparator<Object> cmp = ordering(ord);
        Object best = items.get(0);
        for (Object o : items) {
            if (cmp.compare(o, best) > 0) {
                best = o;
            }
        }
        @SuppressWarnings("unchecked")
        R r = (R) best;
        return r;
    }

    public <R> R min(Object ord) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("min of empty sequence");
        }
        java.util.Comparator<Object> cmp = ordering(ord);
        Object best = items.get(0);
        for (Object o : items) {
            if (cmp.compare(o, best) < 0) {
                best = o;
            }
        }
        @SuppressWarnings("unchecked")
        R r = (R) best;
        return r;
    }

    /** The greatest element (same as max). */
    public <R> R collectCount(Object ord) {
        return max(ord);
    }

    public String mkString() {
        return mkString("");
    }

    public String mkString(String sep) {
        return mkString("", sep, "");
    }

    public String mkString(String start, String sep, String end) {
        StringBuilder sb = new StringBuilder(start);
        boolean firstOne = true;
        for (Object o : items) {
            if (!firstOne) {
                sb.append(sep);
            }
            sb.append(String.valueOf(o));
            firstOne = false;
        }
        return sb.append(end).toString();
    }

    // ---------------------------------------------------------------- combine

    /** Pairs each element with the element of other at the same position, as long as both last. */
    public SequenceBase zip(Object other) {
        List<Object> that = elementsOf(other);
        ArrayList<Object> out = new ArrayList<Object>();
        for (int i = 0; i < Math.min(items.size(), that.size()); i++) {
            out.add(new Pair(items.get(i), that.get(i)));
        }
        return new SequenceBase(out);
    }

    public <R> R zip(Object other, Object builder) {
        return build(builder, zip(other).items);
    }

    public SequenceBase zipWith(Object other, Object builder) {
        return zip(other);
    }

    /** Same as zip. */
    public SequenceBase stream(Object other, Object builder) {
        return zip(other);
    }

    /** Each element paired with its index. */
    public SequenceBase zipWithIndex() {
        ArrayList<Object> out = new ArrayList<Object>();
        for (int i = 0; i < items.size(); i++) {
            out.add(new Pair(items.get(i), Integer.valueOf(i)));
        }
        return new SequenceBase(out);
    }

    public <R> R zipWithIndex(Object builder) {
        return build(builder, zipWithIndex().items);
    }

    public SequenceBase concat(Object other) {
        ArrayList<Object> out = new ArrayList<Object>(items);
        out.addAll(elementsOf(other));
        return new SequenceBase(out);
    }

    public <R> R concat(Object other, Object builder) {
        return build(builder, concat(other).items);
    }

    // ---------------------------------------------------------------- mutation (buffers, builders)

    public SequenceBase add(Object value) {
        items.add(value);
        return this;
    }

    public SequenceBase append(Object value) {
        return add(value);
    }

    public SequenceBase addAll(Object values) {
        items.addAll(elementsOf(values));
        return this;
    }

    public SequenceBase appendAll(Object values) {
        return addAll(values);
    }

    /** Removes the first element equal to value. */
    public SequenceBase remove(Object value) {
        int i = indexOf(value);
        if (i >= 0) {
            items.remove(i);
        }
        return this;
    }

    public SequenceBase removeElement(Object value) {
        return remove(value);
    }

    // ---------------------------------------------------------------- conversion

    /** A snapshot of the elements as a sequence (the builder's result). */
    public Object result() {
        return new SequenceBase(items);
    }

    public SequenceBase build() {
        return new SequenceBase(items);
    }

    public SequenceBase toList() {
        return new SequenceBase(items);
    }

    public SequenceBase asSeq() {
        return this;
    }

    /** The elements as a sequence built by the builder marker. */
    public SequenceBase to(Object builder) {
        return new SequenceBase(items);
    }

    public SequenceBase convertTo(Object builder) {
        return new SequenceBase(items);
    }

    /** The (key, value) pair elements as a lookup. */
    public ElementTuple toMap(Object evidence) {
        return ElementTuple.fromPairs(items);
    }

    /**
     * These nodes preceded by the wrappers, in order: a page copy comes after its page break and
     * the section properties that end the page before it.
     */
    public SequenceBase wrapNodes(Object wrappers) {
        ArrayList<Object> out = new ArrayList<Object>(elementsOf(wrappers));
        out.addAll(items);
        return new SequenceBase(out);
    }

    public SequenceBase toSeq() {
        return new SequenceBase(items);
    }

    public NodeCursor cursor() {
        return new SequenceBase(items);
    }

    public SequenceBase materialize() {
        return new SequenceBase(items);
    }

    /** The elements in a new array of the token's element type (String[], int[], ...). */
    public Object toArray(Object token) {
        return toArrayOf(token, items);
    }

    // ---------------------------------------------------------------- builder factory (the empty companion)

    /** The marker passed to map/flatMap as the builder: it builds a sequence. */
    public SequenceBase empty() {
        return ConstantSet.MODULE$;
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }

    public SequenceBase builderFactory() {
        return ConstantSet.MODULE$;
    }

    /** This sequence itself (a wrapped stream's content, or the builder marker as given). */
    /** The one wrapped value (the first element); an empty sequence (the builder marker) gives itself. */
    @SuppressWarnings("unchecked")
    public <R> R get() {
        return items.isEmpty() ? (R) this : (R) items.get(0);
    }

    /** The elements themselves as a sequence. */
    public SequenceBase elements() {
        return this;
    }

    /** The sequence itself (the walk scope of its elements). */
    public SequenceBase getScope() {
        return this;
    }

    /** The elements of a Maybe, array or sequence as a sequence. */
    public SequenceBase fromMaybe(Object source) {
        return new SequenceBase(elementsOf(source));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SequenceBase && items.equals(((SequenceBase) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
