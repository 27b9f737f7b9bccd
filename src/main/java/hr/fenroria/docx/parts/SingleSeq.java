package hr.fenroria.docx.parts;

/**
 * Read-only sequence view pairing a SliceView base with one stored value; operations forward to
 * SliceOps with this instance. Unlike SlicedSeq it keeps no cached hash, and all fields are final,
 * so an instance never changes after construction.
 */
public final class SingleSeq implements BaseSeq {
    private final SliceView base;
    /**
     * May be null; the constructor does not check it.
     */
    private final Object value;

    public final Lazy iterator() {
        // Iteration, length and indexed access use the single-value SliceOps entry points, not the
        // sliced ones that SlicedSeq uses.
        return SliceOps.singleIterator(this);
    }

    /**
     * size delegates here too, so size and length never disagree.
     */
    @Override
    public final int length() { return SliceOps.singleLength(this); }

    public final Object itemFor(int index) { return SliceOps.singleItemAt(this, index); }

    /**
     * Fixed tag for this view kind; SlicedSeq returns "P".
     */
    public final String viewTag() { return "A"; }

    @Override
    public final String toString() { return render(); }

    @Override public final void forEachItem(Resolver consumer) { SliceOps.forEachItem(this, consumer); }
    public final Maybe firstMaybe() { return SliceOps.firstMaybe(this); }
    public final String describe() { return SliceOps.describe(this); }
    public final String describeRaw() { return SliceOps.describeRaw(this); }
    public final SliceView sliceBy(Transform f) { return SliceOps.sliceBy(this, f); }
    public final SliceView sliceByMapper(Mapper f) { return SliceOps.sliceByMapper(this, f); }
    public final SliceView sliceByResolver(Resolver consumer) { return SliceOps.sliceByResolver(this, consumer); }
    public final SliceView dropByResolver(Resolver consumer) { return SliceOps.dropByResolver(this, consumer); }
    public final SliceView takeByResolver(Resolver consumer) { return SliceOps.takeByResolver(this, consumer); }
    public final SliceView sliceByOrdering(Ordering transform) { return SliceOps.sliceByOrdering(this, transform); }
    public final SliceView sliceByPredicate(Predicate p) { return SliceOps.sliceByPredicate(this, p); }
    public final SliceView tail() { return SliceOps.tail(this); }
    public final SliceView sliceRange(int from, Sequence n) { return SliceOps.sliceRange(this, from, n); }
    public final SliceView sliceWith(Object from) { return SliceOps.sliceWith(this, from); }
    public final SliceView sliceAt(int from) { return SliceOps.sliceAt(this, from); }
    public final SliceView sliceFrom(int from) { return SliceOps.sliceFrom(this, from); }
    public final SliceView tailView() { return tail(); }
    public final Object reduceAt(int n, Sequence n2) { return SliceOps.reduceAt(this, n, n2); }
    public final Object foldWith(int n, Object start, Context combiner) { return SliceOps.foldWith(this, n, start); }
    public final Object foldAll(Object start, Context combiner) { return sliceWith(start); }
    public final SliceView sliceVisit(Visitor visitor) { return SliceOps.sliceVisit(this, visitor); }
    /**
     * getAt goes through traversalFrom to sliceFrom, and getAtView goes through traversalAt to
     * sliceAt.
     */
    public final TraversableView getAt(int index) { return traversalFrom(index); }
    public final TraversableView getAtView(int index) { return traversalAt(index); }
    public final Object visitPred(Predicate p, Context visitor) { return traversalByPredicate(p); }
    public final Object visitSeq(Context visitor) { return SliceOps.visitSeq(this, visitor); }
    public final Ref refOf() { return SliceOps.refOf(this); }
    public final Object foldRef(Seed current, Context combiner) { return SliceOps.foldRef(this, current); }
    public final Object foldResolver(Resolver position, Context combiner) { return sliceHeaded(position); }
    public final Object foldFilter(Filter h, Context compare) { return SliceOps.foldFilter(this, h, compare); }
    public final Object foldElement(Resolver predicate, Context lookup) { return dropHeaded(predicate); }
    /**
     * Both indexed forms end in takeHeaded and so in SliceOps.takeByResolver; they return the same
     * kind of result.
     */
    public final IndexedSequence indexedResolver(Resolver k) { return takeHeaded(k); }
    public final IndexedSequence indexedResolverAlt(Resolver k) { return takeHeaded(k); }
    public final Tuple tupleResolver(Resolver k) { return SliceOps.tupleResolver(this, k); }
    public final String render() { return SliceOps.render(this); }
    public final SeqRepr reprOf() { return SliceOps.reprOf(this); }
    public final String renderPlain() { return SliceOps.renderPlain(this); }
    public final String renderWith(String sep) { return SliceOps.renderWith(this, sep); }
    public final String renderWrapped(String start, String sep, String end) { return SliceOps.renderWrapped(this, start, sep, end); }
    public final TextBuffer appendTo(TextBuffer buffer, String start, String sep, String end) { return SliceOps.appendTo(buffer, start, end); }
    public final Companion companion() { return SeqCompanion.MODULE$; }
    /**
     * Returning this as SeqRepr without a cast shows the class is a SeqRepr, so the cast in asRepr
     * cannot fail.
     */
    public final SeqRepr selfRepr() { return this; }
    public final SeqRepr asRepr() { return (SeqRepr) this; }
    /**
     * Throws ClassCastException for an object that is not a SeqRepr; null passes the cast and
     * comes back as null.
     */
    public final SeqRepr castRepr(Object o) { return (SeqRepr) o; }
    public final int sizeCheck(int len) { return SliceOps.sizeCheck(this, len); }
    public final int size() { return length(); }
    public final int scanIndexFrom(Resolver k, int from) { return SliceOps.scanIndexFrom(this, k, from); }
    public final int scanIndexBack(Resolver k, int end) { return SliceOps.scanIndexBack(this, k, end); }
    public final Lazy altIterator() { return SliceOps.altIterator(this); }
    public final boolean containsItem(Object item) { return SliceOps.containsItem(this, item); }
    public final Object endItem() { return SliceOps.endItem(this); }
    public final boolean matchesSequence(Sequence other, ValueReader reader) { return SliceOps.matchesSequence(this, other, reader); }
    public final Object visitResolver(Resolver k, Visitor visitor) { return SliceOps.visitResolver(this, k, visitor); }
    public final SeqRepr reprView() { return asRepr(); }
    public final SliceView sliceSelf() { return SliceOps.sliceSelf(this); }
    public final boolean hasItemAt(int n) { return SliceOps.hasItemAt(this, n); }
    public final int indexOfResolver(Resolver k) { return SliceOps.indexOfResolver(this, k); }
    public final int countOf(Object query) { return SliceOps.countOf(this, query); }
    public final int indexOfItem(Object seek, int from) { return SliceOps.indexOfItem(this, seek, from); }
    /**
     * Computed by SliceOps.hashOf on every call; nothing is cached.
     */
    @Override
    public final int hashCode() { return SliceOps.hashOf(this); }
    @Override
    public final boolean equals(Object obj) { return SliceOps.equalsOf(this, obj); }
    public final boolean containsResolver(Resolver k) { return SliceOps.containsResolver(this, k); }
    public final boolean containsIn(Resolver k) { return SliceOps.containsIn(this, k); }
    public final Maybe firstResolver(Resolver k) { return SliceOps.firstResolver(this, k); }
    public final boolean isEmpty() { return SliceOps.isEmpty(this); }
    public final Object getValue() { return SliceOps.getValue(this); }
    public final void setAt(Object value, int ref, int stamp) { SliceOps.setAt(this, value, ref, stamp); }
    public final boolean containsPred(Predicate p) { return SliceOps.containsPred(this, p); }
    public final Stream streamOf() { return SliceOps.streamOf(this); }
    /**
     * Ignores key, null included.
     */
    public final boolean alwaysTrue(Object key) { return true; }
    public final Ref iterOf() { return SliceOps.iterOf(this); }
    public final Mapper refAt(Resolver predicate) { return SliceOps.refAt(this, predicate); }
    public final Object selfRef() { return this; }
    public final Object refFor(Resolver probe) { return SliceOps.refFor(this, probe); }
    public final Object hashItem() { return SliceOps.hashItem(this); }
    public final Object refList() { return SliceOps.refList(this); }
    public final NodeList2 nodeList() { return nodeListSelf(); }
    public final Lazy lazyView() { return SliceOps.lazyView(this); }
    public final boolean alwaysTrueFlag() { return true; }
    @Override
    public final boolean isSorted() { return SliceOps.isSorted(this); }
    public final int nodeIndexOf(Resolver k) { return SliceOps.nodeIndexOf(this, k); }
    public final Object valueFor(Object key, ValueReader resolveIndex) { return SliceOps.valueFor(this, key, resolveIndex); }
    public final Object readWith(Object visitor, ValueReader buf) { return SliceOps.readWith(this, visitor, buf); }
    public final Object readValue(ValueReader buf) { return SliceOps.readValue(this, buf); }
    public final Object readVisit(Visitor owner) { return SliceOps.readVisit(this, owner); }
    public final Object readAnyVisit(Visitor owner) { return SliceOps.readAnyVisit(this, owner); }
    public final void writeSink(Sink out) { SliceOps.writeSink(this, out); }
    public final void writeAt(Object dup, int buf) { SliceOps.writeAt(this, dup, buf); }
    public final Object readReducer(Reducer somethingCommon) { return SliceOps.readReducer(this, somethingCommon); }
    public final NodeCursor cursor() { return SliceOps.cursor(this); }
    public final Sink sink() { return SliceOps.sink(this); }
    public final StreamOut streamOut() { return SliceOps.streamOut(this); }
    public final Tuple tupleKey(Key key) { return SliceOps.tupleKey(this, key); }
    public final Filter filterSelf(Filter self) { return SliceOps.filterSelf(this, self); }
    public final Filter filterBy(Resolver f) { return SliceOps.filterBy(this, f); }
    public final int resolveInt(int i) { return SliceOps.resolveInt(this, i); }
    public final void acceptInt(int i) { SliceOps.acceptInt(this, i); }

    // Accessor methods
    public final Object itemValue() { return this.value; }
    /**
     * base is returned under three interface types; each is the same instance given to the
     * constructor.
     */
    public final Sequence baseItems() { return this.base; }
    public final IndexedSequence baseIndexed() { return this.base; }
    public final Renderable baseView() { return this.base; }

    /**
     * The key becomes an int index through Values.unboxInt and is tested with hasItemAt.
     */
    public final boolean matchesAt(Object key) {
        return hasItemAt(Values.unboxInt(key));
    }

    public final IndexedSequence indexedSelf() { return sliceSelf(); }
    public final TraversableView traversalSelf() { return sliceSelf(); }
    /**
     * Chains through reprView and asRepr, so this method and the other self adapters that return
     * asRepr or selfRepr hand back this instance itself.
     */
    public final Sequence sequenceSelf() { return reprView(); }
    public final NodeList2 nodeListSelf() { return asRepr(); }
    public final Iterating iteratingSelf() { return asRepr(); }
    public final Collectable collectableSelf() { return selfRepr(); }
    public final Iterating iteratingRepr() { return selfRepr(); }
    public final IndexedView indexedViewBy(Resolver k) { return indexedResolverAlt(k); }
    public final Object indexedObject(Resolver k) { return indexedResolver(k); }
    public final Object objectAtView(int i) { return getAtView(i); }
    public final Object objectAt(int i) { return getAt(i); }
    public final Object visitObject(Visitor visitor) { return sliceVisit(visitor); }
    public final Object tailObject() { return tailView(); }
    public final TraversableView traversalFrom(int i) { return sliceFrom(i); }
    public final TraversableView traversalAt(int i) { return sliceAt(i); }
    public final TraversableView traversalByPredicate(Predicate p) { return sliceByPredicate(p); }
    public final TraversableView traversalByOrdering(Ordering transform) { return sliceByOrdering(transform); }
    /**
     * The Headed and TraversableView forms of take, drop and slice share one SliceOps call each.
     */
    public final Headed takeHeaded(Resolver k) { return takeByResolver(k); }
    public final TraversableView takeTraversal(Resolver k) { return takeByResolver(k); }
    public final Headed dropHeaded(Resolver k) { return dropByResolver(k); }
    public final TraversableView dropTraversal(Resolver k) { return dropByResolver(k); }
    public final Headed sliceHeaded(Resolver k) { return sliceByResolver(k); }
    public final TraversableView sliceTraversal(Resolver k) { return sliceByResolver(k); }
    public final TraversableView traversalByMapper(Mapper f) { return sliceByMapper(f); }
    public final TraversableView traversalBy(Transform f) { return sliceBy(f); }

    public final Object itemFromObj(Object n) { return itemFor(Values.unboxInt(n)); }

    /**
     * A null s fails here with NullPointerException before any field is assigned, so delegations
     * can rely on a non-null base. value is stored as given, null included.
     */
    public SingleSeq(SliceView s, final Object value) {
        if (s == null) throw new NullPointerException();
        this.base = s;
        this.value = value;
    }
}
