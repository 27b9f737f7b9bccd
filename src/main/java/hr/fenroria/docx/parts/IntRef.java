package hr.fenroria.docx.parts;

/**
 * A mutable int, shared between a loop and the step objects it runs.
 */
public final class IntRef {
    public int value;

    public IntRef(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
