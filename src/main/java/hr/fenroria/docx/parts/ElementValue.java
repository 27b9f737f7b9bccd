package hr.fenroria.docx.parts;

/**
 * One value of an enumeration-like element: get() returns what it stands for.
 */
public final class ElementValue {
    private final Object value;

    public ElementValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
