package hr.fenroria.docx.parts;

/**
 * The ordered sequence that the implementation walks, maps, filters and folds. Every sequence
 * name the code uses extends this interface; {@link SequenceBase} implements all of them.
 * Operations that take a builder return a typed array for an array builder, else a sequence.
 */
public interface Traversal extends Iterable<Object> {
    java.util.List<Object> asList();

    int size();

    int length();

    int count();

    boolean isEmpty();

    boolean nonEmpty();

    boolean hasNodes();

    int count(Function p);

    int count(Object value);

    <R> R head();

    <R> R first();

    <R> R current();

    <R> R firstNode();

    <R> R getValue();

    <R> R last();

    <R> R get(int index);

    <R> R apply(Object keyOrIndex);

    <R> R apply(int index);

    <R> R at(int index);

    Maybe headOption();

    Maybe firstOption();

    Maybe lastOption();

    Maybe lift(int index);

    SequenceBase seq();

    int start();

    int step();

    SequenceBase withParent(Object node);

    <R> R parent();

    Maybe find(Function p);

    Maybe findFirst(Function p);

    Maybe findFirstMatch(Function p);

    Maybe collectFirst(Function f);

    boolean exists(Function p);

    boolean containsMatch(Function p);

    boolean anyMatch(Function p);

    boolean forall(Function p);

    boolean contains(Object value);

    boolean containsChar(char c);

    SequenceBase lookup(Object other, Object builder);

    boolean lookup(Object value);

    int indexOf(Object value);

    int indexOf(Object value, int from);

    int lastIndexOf(Object value);

    int indexWhere(Function p);

    int indexWhere(Function p, int from);

    int lastIndexWhere(Function p);

    Maybe getKey(Object key);

    Maybe get(Object key);

    boolean containsKey(Object key);

    SequenceBase keys();

    SequenceBase values();

    SequenceBase filterKeys(Function p);

    void foreach(Function f);

    void forEach(Function f);

    void walk(Function f);

    SequenceBase map(Function f);

    <R> R map(Function f, Object builder);

    SequenceBase mapWith(Function f, Object builder);

    SequenceBase mapTo(Function f, Object builder);

    SequenceBase buildWith(Function f, Object builder);

    <R> R fold(Function f, Object builder);

    SequenceBase flatMap(Function f);

    <R> R flatMap(Function f, Object builder);

    SequenceBase flatMapWith(Function f, Object builder);

    SequenceBase mapFirst(Function f);

    SequenceBase flatMapTo(Function f, Object builder);

    SequenceBase concatMap(Function f);

    SequenceBase flatten();

    SequenceBase flatten(Function f);

    SequenceBase filter(Function p);

    <R> R filter(Function p, Object builder);

    SequenceBase filterNot(Function p);

    SequenceBase withFilter(Function p);

    SequenceBase select(Function p);

    SequenceBase collect(Function f);

    NodeCursor collect(Object builder);

    <R> R collect(Function f, Object builder);

    Object foldLeft(Object zero, BinaryFunction op);

    Pair partition(Function p);

    SequenceBase drop(int n);

    SequenceBase shiftRows(int n);

    SequenceBase take(int n);

    SequenceBase dropRight(int n);

    SequenceBase takeRight(int n);

    SequenceBase tail();

    SequenceBase init();

    SequenceBase slice(int from, int until);

    SequenceBase takeWhile(Function p);

    SequenceBase dropWhile(Function p);

    SequenceBase reverse();

    <R> R distinct();

    SequenceBase intersect(Object other);

    SequenceBase diff(Object other);

    <R> R sortBy(Function f, Object ord);

    <R> R sortBy(Function f);

    <R> R sorted(Object ord);

    <R> R sorted();

    <R> R max(Object ord);

    <R> R min(Object ord);

    <R> R max();

    <R> R min();

    <R> R collectCount(Object ord);

    int sum();

    String mkString();

    String mkString(String sep);

    String mkString(String start, String sep, String end);

    SequenceBase zip(Object other);

    <R> R zip(Object other, Object builder);

    SequenceBase zipWith(Object other, Object builder);

    SequenceBase stream(Object other, Object builder);

    SequenceBase zipWithIndex();

    <R> R zipWithIndex(Object builder);

    SequenceBase withIndices(Object builder);

    SequenceBase concat(Object other);

    <R> R concat(Object other, Object builder);

    SequenceBase prependedAll(Object other);

    SequenceBase appended(Object value);

    SequenceBase prepended(Object value);

    SequenceBase groupBy(Function f);

    SequenceBase add(Object value);

    SequenceBase append(Object value);

    SequenceBase addOne(Object value);

    SequenceBase addAll(Object values);

    SequenceBase appendAll(Object values);

    SequenceBase prepend(Object value);

    SequenceBase insert(int index, Object value);

    SequenceBase insertAll(int index, Object values);

    SequenceBase update(int index, Object value);

    SequenceBase remove(Object value);

    SequenceBase removeElement(Object value);

    <R> R removeAt(int index);

    SequenceBase clear();

    Object result();

    SequenceBase build();

    SequenceBase toList();

    SequenceBase asSeq();

    SequenceBase to(Object builder);

    SequenceBase convertTo(Object builder);

    ElementTuple toMap(Object evidence);

    SequenceBase wrapNodes(Object wrappers);

    SequenceBase toSeq();

    SequenceBase toVector();

    SequenceBase toBuffer();

    SequenceBase toCursor();

    NodeCursor cursor();

    SequenceBase materialize();

    SequenceBase toSet();

    java.util.List<Object> toJavaList();

    Object toArray(Object token);

    Object[] toArray();

    SequenceBase indices();

    SequenceBase empty();

    SequenceBase canBuildFrom();

    SequenceBase builderFactory();

    <R> R get();

    SequenceBase elements();

    SequenceBase getScope();

    SequenceBase fromMaybe(Object source);
}
