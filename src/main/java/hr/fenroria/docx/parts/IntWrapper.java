/*
 * Holds one immutable int, which intValue and value both return unchanged.
 */
package hr.fenroria.docx.parts;

/**
 * An int value.
 */
public final class IntWrapper {
    private final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public int value() {
        return value;
    }
}
