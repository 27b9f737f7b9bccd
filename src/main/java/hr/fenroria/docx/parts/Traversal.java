/*
 * Declares the operations a sequence offers, so code can walk, search or convert any sequence name
 * through one type. Several members share a signature under different names, such as size, length
 * and count, or head, first, current and getValue.
 */
package hr.fenroria.docx.parts;

/**
 * The ordered sequence that the implementation walks, maps, filters and folds. Every sequence
 * name the code uses extends this interface; {@link SequenceBase} implements all of them.
 * Operations that take a builder return a typed array for an array builder, else a sequence.
 */
public interface Traversal extends Iterable<Object> {
    /**
     * The only member here that returns a java.util.List; toList and to return a SequenceBase.
     */
    java.util.List<Object> asList();

    int size();

    int length();

    int count();

    boolean isEmpty();

    boolean nonEmpty();

    boolean hasNodes();

    int count(Function p);

    /**
     * An argument whose static type is Function binds to count(Function) instead, so only other
     * static types reach this overload.
     */
    int count(Object value);

    <R> R head();

    <R> R first();

    <R> R current();

    <R> R getValue();

    <R> R last();

    <R> R apply(Object keyOrIndex);

    <R> R at(int index);

    /**
     * Returns a Maybe, so callers tell an empty result from a value by testing for Present.
     */
    Maybe headOption();

    Maybe firstOption();

    SequenceBase seq();

    <R> R parent();

    Maybe find(Function p);

    Maybe findFirst(Function p);

    Maybe findFirstMatch(Function p);

    boolean exists(Function p);

    boolean containsMatch(Function p);

    boolean anyMatch(Function p);

    boolean containsChar(char c);

    SequenceBase lookup(Object other, Object builder);

    boolean lookup(Object value);

    int indexOf(Object value);

    void foreach(Function f);

    /**
     * Overloads Iterable.forEach(Consumer); the static type of the argument picks which one runs.
     */
    void forEach(Function f);

    void walk(Function f);

    <R> R map(Function f, Object builder);

    SequenceBase mapWith(Function f, Object builder);

    SequenceBase mapTo(Function f, Object builder);

    SequenceBase buildWith(Function f, Object builder);

    <R> R fold(Function f, Object builder);

    <R> R flatMap(Function f, Object builder);

    SequenceBase flatMapWith(Function f, Object builder);

    SequenceBase mapFirst(Function f);

    SequenceBase flatten(Function f);

    SequenceBase filter(Function p);

    SequenceBase filterNot(Function p);

    SequenceBase withFilter(Function p);

    SequenceBase collect(Function f);

    <R> R collect(Function f, Object builder);

    SequenceBase drop(int n);

    SequenceBase shiftRows(int n);

    SequenceBase reverse();

    SequenceBase intersect(Object other);

    <R> R sortBy(Function f, Object ord);

    <R> R max(Object ord);

    <R> R min(Object ord);

    <R> R collectCount(Object ord);

    String mkString();

    <R> R zip(Object other, Object builder);

    SequenceBase zipWith(Object other, Object builder);

    SequenceBase stream(Object other, Object builder);

    <R> R zipWithIndex(Object builder);

    SequenceBase concat(Object other);

    <R> R concat(Object other, Object builder);

    SequenceBase add(Object value);

    SequenceBase append(Object value);

    SequenceBase appendAll(Object values);

    SequenceBase remove(Object value);

    Object result();

    SequenceBase toList();

    SequenceBase to(Object builder);

    ElementTuple toMap(Object evidence);

    SequenceBase wrapNodes(Object wrappers);

    SequenceBase toSeq();

    NodeCursor cursor();

    SequenceBase materialize();

    /**
     * The token makes the array, so ValueTypeToken.INT gives an int[] and a TypeToken an array of
     * its class.
     */
    Object toArray(Object token);

    SequenceBase getScope();
}
