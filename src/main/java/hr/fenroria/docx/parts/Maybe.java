package hr.fenroria.docx.parts;

/**
 * An optional value: {@link Present} holds one, {@link Absent} holds none.
 */
public abstract class Maybe<T> {
    public abstract boolean isEmpty();

    public abstract T get();

    public boolean isPresent() {
        return !isEmpty();
    }

    public boolean isDefined() {
        return !isEmpty();
    }

    public boolean nonEmpty() {
        return !isEmpty();
    }

    /** The value, or null when empty. */
    public T orNull() {
        return isEmpty() ? null : get();
    }

    /** The value, or the fallback (a no-argument function is evaluated) when empty. */
    public Object getOrElse(Object fallback) {
        return isEmpty() ? FunctionSupport.force(fallback) : get();
    }

    /** Same as getOrElse: the value, or the evaluated fallback. */
    public Object orElse(Object fallback) {
        return getOrElse(fallback);
    }

    public Maybe map(Function f) {
        return isEmpty() ? (Maybe) Absent.MODULE$ : new Present(f.apply(get()));
    }

    /** f returns a Maybe (or a sequence / null, taken as its first element / absent). */
    public Maybe flatMap(Function f) {
        return isEmpty() ? (Maybe) Absent.MODULE$ : MaybeUtil.fromResult(f.apply(get()));
    }

    public Maybe filter(Function p) {
        return !isEmpty() && BoxesRunTime.unboxToBoolean(p.apply(get())) ? this : (Maybe) Absent.MODULE$;
    }

    /** Keeps and maps the value where the partial function is defined. */
    public Maybe collect(Function pf) {
        if (isEmpty() || !FunctionSupport.isDefinedAt(pf, get())) {
            return Absent.MODULE$;
        }
        return new Present(pf.apply(get()));
    }

    /** Zero or one element as a sequence. */
    public SequenceBase toList() {
        return isEmpty() ? SequenceBase.of() : SequenceBase.of(get());
    }

    /** Same as toList: the value as a sequence of zero or one element. */
    public SequenceBase toOption() {
        return toList();
    }

    public boolean hasValue() {
        return !isEmpty();
    }

    public boolean isAbsent() {
        return isEmpty();
    }

    /** The value (the first node found); NoSuchElementException when empty. */
    public T firstNode() {
        return get();
    }

    /** Zero or one element as a sequence. */
    public SequenceBase first() {
        return toList();
    }

    /** Zero or one element as a sequence. */
    public SequenceBase stream() {
        return toList();
    }

    /** Zero or one element as a sequence. */
    public SequenceBase toCursor() {
        return toList();
    }
}
