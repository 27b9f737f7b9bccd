package hr.fenroria.docx.parts;

/**
 * Hands out consecutive int ids, starting at the value it is made with.
 */
public final class IdCounter {
    private int next;

    public IdCounter(int start) {
        this.next = start;
    }

    /** The next id; each call gives one more than the last. */
    public final int sequence() {
        return next++;
    }
}
