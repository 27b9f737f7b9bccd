/*
 * Read contract for indexed sequences: element access by index and length, membership of an index,
 * and searches by predicate or by value from a start position or back from the end.
 */
package hr.fenroria.docx.parts;

public abstract interface IndexedSequence
        extends Indexable, TaggedNode {
    public abstract Object get(int index);

    public abstract int length();

    public abstract boolean contains(int index);

    public abstract int indexWhere(Resolver predicate, int from);

    public abstract int lastIndexWhere(Resolver predicate);

    public abstract int lastIndexWhereUntil(Resolver predicate, int end);

    public abstract int count(Object value);

    public abstract int indexOf(Object value, int from);

    public abstract boolean equals(Object other);
}
