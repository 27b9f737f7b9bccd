/*
 * The non-empty case of Maybe: it holds one value, which may be null, and value, get and getValue
 * all return it while isEmpty is always false.
 */
package hr.fenroria.docx.parts;

/**
 * An optional value that holds its value.
 */
public final class Present<T> extends Maybe<T> {
    private final T value;

    public Present(T value) {
        this.value = value;
    }

    public T value() {
        return value;
    }

    public boolean isEmpty() {
        return false;
    }

    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Present)) {
            return false;
        }
        // Two Present instances are equal when their held values are equal, with null equal only
        // to null. hashCode gives 0 for null to stay consistent with that.
        Object v = ((Present) other).value;
        return value == null ? v == null : value.equals(v);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
