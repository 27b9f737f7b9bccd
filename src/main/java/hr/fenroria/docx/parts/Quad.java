/*
 * A value of four elements: it extends Triple with a fourth, and Triple holds the first three.
 */
package hr.fenroria.docx.parts;

/**
 * Four values.
 */
public final class Quad<A, B, C, D> extends Triple<A, B, C> {
    private final D fourth;

    public Quad(A first, B second, C third, D fourth) {
        super(first, second, third);
        this.fourth = fourth;
    }

    public D fourth() {
        return fourth;
    }
}
