package hr.fenroria.docx.parts;

/**
 * Four values.
 */
public final class Quad<A, B, C, D> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;

    public Quad(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    public C third() {
        return third;
    }

    public D fourth() {
        return fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad that = (Quad) other;
        return java.util.Arrays.equals(new Object[] {first, second, third, fourth},
                new Object[] {that.first, that.second, that.third, that.fourth});
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {first, second, third, fourth});
    }
}
