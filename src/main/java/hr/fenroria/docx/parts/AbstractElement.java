/*
 * Base for elements that are also Functions. Each element carries a public values table, a
 * transient value set with a flag for whether it has been set, cache fields, and an
 * ElementOrdering that is built the first time it is asked for. toString gives the innermost
 * simple name of the runtime class.
 */
package hr.fenroria.docx.parts;

public abstract class AbstractElement
        implements Function {

    public final KeyedTable values = new HashTable((byte)0);

    public transient ElementSet valueSet = null;

    public transient boolean valueSetDefined = false;

    private volatile ElementOrdering ordering;

    @Override
    public String toString() {
        // Drops a trailing "$", then keeps the last '.' segment, then the last '$' segment; for
        // example "a.b.Outer$Inner$" gives "a.b.Outer$Inner", then "Outer$Inner", then "Inner".
        return (String) Conversions.arrayOps((Object[]) Conversions.stringOps((String) Conversions.arrayOps((Object[]) Conversions.stringOps(Conversions.stringOps(getClass().getName()).stripSuffix("$")).split('.'))
                .last()).split('$')).last();
    }

    public final ElementOrdering getOrdering() {
        // Double-checked locking: the field is volatile so another thread never sees a half-built
        // ordering, and the second null check inside the lock keeps one ordering per element.
        if (ordering == null) {
            synchronized (this) {
                if (ordering == null) {
                    ordering = new ElementOrdering(this);
                }
            }
        }
        return ordering;
    }

    private AbstractElement(ItemSequence names) {
        new HashTable((byte)0);
        names.getScope();
    }

    public AbstractElement() {
        this(Conversions.wrapArray((Object[]) new String[0]));
    }

    /** The element values, read once by ArrayConverter into {@link #cache}. */
    public transient SequenceBase lazyFields = new SequenceBase();

    /** The cached element list, valid once {@link #dirty} is set. */
    public transient LazyElements cache = null;

    public transient boolean dirty = false;
}
